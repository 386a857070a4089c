/*
 * Renders UserCompanyBean businesses as item_life rows showing rating, distance, category, area,
 * name and a rounded thumbnail. getView reuses rows through a ViewHolder kept in the view tag; the
 * rating bar shows half the score, so 9 gives 4.5 stars. The distance uses the static
 * ConstansYdt.latitude and longitude as read at draw time, category and area text are split on "-"
 * to pick one segment, and images go through the shared ImageLoader instance.
 */
package com.yd.bangbendi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import bean.UserCompanyBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.constant.ConstansYdt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class LifeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<UserCompanyBean> beans;

    public LifeAdapter(Context context, ArrayList<UserCompanyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserCompanyBean userCompanyBean = beans.get(position);
        ViewHolder vh;
        // A recycled view without a tag is treated like no view and inflated afresh, so the cast
        // below only meets holders this method set.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.item_life, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        //配置View
        vh.rbStars.setRating(userCompanyBean.getScore()/2.0F);
        LatLng startLatlng = null;
        LatLng endLatlng = null;
        String gd_lng_lat = userCompanyBean.getGD_Lng_Lat();//纬度在左边，经度在右边
        // The start point is skipped only when both coordinates are 0; any other pair, such as (0,
        // 113.2), still counts as known.
        if ((ConstansYdt.latitude!= ConstansYdt.longitude)||(ConstansYdt.latitude!=0)){
            startLatlng=new LatLng(ConstansYdt.latitude,ConstansYdt.longitude);
        }
        // A null or empty value leaves the end point null, which sends the code to the branch that
        // blanks the distance.
        if (!TextUtils.isEmpty(gd_lng_lat)){
            String[] strings = gd_lng_lat.split("\\|");
            endLatlng=new LatLng(Double.parseDouble(strings[0]),Double.parseDouble(strings[1]));
        }
        String strAdd="";
        if (startLatlng!=null&&endLatlng!=null){
            // The ".0" pattern keeps one decimal, rounded half up, with no leading zero below 1,
            // so 523.46 m shows "523.5m", 2345 m shows "2.3km" and 0.5 m shows ".5m".
            DecimalFormat df=new DecimalFormat(".0");
            df.setRoundingMode(RoundingMode.HALF_UP);
            float rice = AMapUtils.calculateLineDistance(startLatlng,endLatlng);
            // A distance of 0 clears the text and icon. Below 1000 the distance is shown in
            // metres, otherwise in kilometres.
            if (rice>0){
                if(rice<1000){
                    strAdd=df.format(rice)+"m";//单位为m
                }else {
                    strAdd=df.format(rice / 1000)+"km";//单位为km
                }
                vh.tvAddJuli.setText(strAdd);
                Drawable drawableLeft = context.getResources().getDrawable( R.drawable.business_distance);
                /// 这一步必须要做,否则不会显示.
                drawableLeft.setBounds( 0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                vh.tvAddJuli.setCompoundDrawables(drawableLeft, null, null, null);
            }else {
                vh.tvAddJuli.setText("");
                vh.tvAddJuli.setCompoundDrawables(null, null, null, null);
            }
        }else {
            // Removes the distance text and icon when either point is unknown.
            vh.tvAddJuli.setText("");
            vh.tvAddJuli.setCompoundDrawables(null, null, null, null);
        }

        // Takes the second "-" segment when there is one, e.g. "Food-Hotpot" gives "Hotpot"; a
        // name without a dash shows as is, and "未知" appears only for a name made solely of dashes,
        // since split then drops every empty segment.
        String[] catNams = userCompanyBean.getCatname().split("-");
        if (catNams.length > 1) {
            vh.tvCatName.setText(catNams[1]);
        } else if (catNams.length == 0) {
            vh.tvCatName.setText("未知");
        } else {
            vh.tvCatName.setText(catNams[0]);
        }
        // Prefers the third segment, then the second, then the first, so "Prov-City-District"
        // shows "District" and "Prov-City" shows "City".
        String[] addressLits = userCompanyBean.getWhereprov().split("-");
        if (addressLits.length > 2) {
            vh.tvAddress.setText(addressLits[2]);
        } else if (addressLits.length > 1) {
            vh.tvAddress.setText(addressLits[1]);
        } else if (addressLits.length > 0) {
            vh.tvAddress.setText(addressLits[0]);
        } else {
            vh.tvAddress.setText("未知");
        }
        vh.tvTitle.setText(userCompanyBean.getCname());

        /**
         * 图片设置
         */
        DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null).displayer(new RoundedBitmapDisplayer(5))// 设置成圆角图片
                .build();
        // The options above are built on every call: memory and disk caching, images stretched to
        // the view, RGB_565 bitmaps at two bytes per pixel, and corners rounded with radius 5.
        String imgUrl = userCompanyBean.getImgurl();
        // An empty or null URL sets icon_no_image directly instead of going through the loader.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.getInstance().displayImage(imgUrl, vh.ivImg, options1);
        } else {
            vh.ivImg.setImageResource(R.drawable.icon_no_image);
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.rb_stars)
        RatingBar rbStars;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_catName)
        TextView tvCatName;
        @Bind(R.id.tv_add_juli)
        TextView tvAddJuli;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
