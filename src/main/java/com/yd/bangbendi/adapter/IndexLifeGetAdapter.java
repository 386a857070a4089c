/*
 * Shows companies as image tiles with a caption, sized to about half the screen width. getView
 * recycles rows through the holder in the tag, sets each image to the computed width and a 4:3
 * height before loading it, and shows the promotion flag according to the app id in the shared
 * token. toRefresh clears and refills the held list and loadMoreDatas appends to it; both notify
 * the view.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.UserCompanyBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.constant.ConstansYdt;

import java.util.ArrayList;
import java.util.List;

import utils.CodeUtil;

public class IndexLifeGetAdapter extends BaseAdapter {
    List<UserCompanyBean> mDatas = new ArrayList<>();
    Context mContext;
    int width;

    public List<UserCompanyBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<UserCompanyBean> mDatas) {
        this.mDatas = mDatas;
    }

    public IndexLifeGetAdapter(Context context, List<UserCompanyBean> list) {
        this.mContext = context;
        this.mDatas = list;
        // Tile width is (screen width - 30) / 2 in integer math, e.g. a screen 1080 wide gives
        // 525.
        width = CodeUtil.getScreenWidth(context);
        width = width - 30;
        width = width/2;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (null != view && null != view.getTag()) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_index_life, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        UserCompanyBean bean = mDatas.get(i);
        holder.tvLife.setText(bean.getCname());

        DisplayImageOptions defaultDisplayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_launcher) // 设置图片加载或解码过程中发生错误显示的图片
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null)// 空图片
                .displayer(new RoundedBitmapDisplayer(5))

                .build();
        // Height is width / 4 * 3 with the division done first, e.g. 525 gives 131 * 3 = 393
        // rather than 393.75.
        holder.imgLife.setLayoutParams(new RelativeLayout.LayoutParams(width,width/4*3));
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.imgLife,defaultDisplayImageOptions);
        // Visible only when the token's appid equals this exact string; the visibility is set on
        // every bind so a recycled row does not keep its earlier state.
        if(ConstansYdt.tokenBean.getAppid().equals("YOUR_APP_ID")){
            holder.imgFlagPromotion.setVisibility(View.VISIBLE);
        }else{
            holder.imgFlagPromotion.setVisibility(View.GONE);
        }
        return view;
    }

    public void loadMoreDatas(List<UserCompanyBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 用新数据替换列表数据
     */
    public void toRefresh( List<UserCompanyBean> list) {
        // mDatas may be the caller's own list from the constructor or setmDatas, so clearing it
        // also empties that list; passing mDatas itself as the argument leaves it empty.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.img_life)
        ImageView imgLife;
        @Bind(R.id.img_flag_promotion)
        ImageView imgFlagPromotion;
        @Bind(R.id.tv_life)
        TextView tvLife;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
