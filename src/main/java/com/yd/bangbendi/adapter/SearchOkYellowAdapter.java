/*
 * Shows SearchOKYellowBean entries as rows with a rounded image, name, phone and address. getView
 * reuses convertView when given one and keeps the ViewHolder in its tag, so child views are looked
 * up once per inflated row. Each call then fills the row from the bean at that position and asks
 * the shared ImageLoader to load the bean's image URL into the holder's ImageView.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SearchOKYellowBean;

import java.util.ArrayList;

public class SearchOkYellowAdapter extends BaseAdapter {
    private ArrayList<SearchOKYellowBean> beans;
    private Context context;

    public SearchOkYellowAdapter(Context context , ArrayList<SearchOKYellowBean> beans){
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchOKYellowBean bean = beans.get(position);
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. Its holder is stored as the
        // tag so the else branch can fetch it back without another lookup.
        if(convertView ==null){
            convertView = View.inflate(context , R.layout.item_searchyellow,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        //显示图片
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) //cacheOnDisc(true):调用ImageLoader.getInstance().clearDiscCache()可将其删除
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT) //设置图片的缩放类型
                .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型
                .showImageOnLoading(null)
                .displayer(new RoundedBitmapDisplayer(5))  //设置成圆角图片
                .build();
        // The options built above cache in memory and on disk, show the launcher icon for an empty
        // URI, decode downsampled as RGB_565 and round the corners with radius 5. displayImage
        // loads asynchronously into pic.
        ImageLoader.getInstance().displayImage(bean.getImgurl() , holder.pic,options);
        // The three text fields are set on every call, so a recycled row never keeps the previous
        // bean's values.
        holder.cname.setText(bean.getCname());
        holder.tel.setText(bean.getTelno());
        holder.address.setText(bean.getAddress());
        return convertView;
    }
    static class ViewHolder{
        @Bind(R.id.pic)
        ImageView pic;
        @Bind(R.id.cname)
        TextView cname;
        @Bind(R.id.tel)
        TextView tel;
        @Bind(R.id.address)
        TextView address;
        ViewHolder(View view){
            ButterKnife.bind(this , view);
        }

    }
}
