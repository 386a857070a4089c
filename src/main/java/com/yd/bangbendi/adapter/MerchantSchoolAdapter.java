/*
 * Lists merchant school articles and opens the chosen one. getView fills a reused or new row with
 * a numbered title, a summary and an optional image. A tap then routes by the bean's source URL: a
 * non-empty URL opens it in MyWebActivity, and otherwise NewsDetailActivity is opened with the
 * article and event ids.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.MerchantSchoolListBean;

import java.util.ArrayList;

/**
 * 商家学堂Adapter
 */
public class MerchantSchoolAdapter extends BaseAdapter {
    private ArrayList<MerchantSchoolListBean> list;
    private Context context;

    public MerchantSchoolAdapter(ArrayList<MerchantSchoolListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids aren't stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MerchantSchoolListBean itemBean = list.get(position);
        ViewHolder holder;
        // A recycled row is reused only if its tag holds a ViewHolder; otherwise a new row is
        // inflated and bound.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchantschool, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Numbering starts at 1, so position 0 with title "Intro" shows "1. Intro".
        holder.tvNewItemTitle.setText((position + 1) + ". " + itemBean.getTitle());
        holder.content.setText(itemBean.getSummary());
        //UnviersalImageLoader工具
        @SuppressWarnings("deprecation")
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//是否缓存都内存中
                .cacheOnDisc(true)//是否缓存到sd卡上
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null) //加载中不显示占位图
                .displayer(new RoundedBitmapDisplayer(5))  //是否设置为圆角，弧度为多少
                .build();//创建配置过得DisplayImageOption对象
        // getImgurl must not be null. An empty URL hides the image and skips loading; otherwise
        // the view is made visible again, since a recycled row may have been hidden.
        if (itemBean.getImgurl().isEmpty()) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(itemBean.getImgurl(), holder.img, options);
        }
        //跳转到详情界面
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getFromurl must not be null; a URL of any length above zero takes the web route.
                if (itemBean.getFromurl().length() > 0) {
                    //跳转到webView详情界面
                    Intent intent = new Intent(context, MyWebActivity.class);
                    // The web screen gets the URL and the article title under "webUrl" and
                    // "webTitle".
                    intent.putExtra("webUrl", itemBean.getFromurl());
                    intent.putExtra("webTitle", itemBean.getTitle());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    // The detail screen gets the article id as "id" and the bid value as
                    // "eventid".
                    intent.putExtra("id", itemBean.getId_N());
                    intent.putExtra("eventid", itemBean.getBid_N());
                    context.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    /**
     * Keeps the row's views so that recycled rows skip the lookups; ButterKnife fills the
     * annotated fields from the row when the holder is built.
     */
    static class ViewHolder {
        @Bind(R.id.tv_new_item_title)
        TextView tvNewItemTitle;
        @Bind(R.id.all)
        RelativeLayout all;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.content)
        TextView content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
