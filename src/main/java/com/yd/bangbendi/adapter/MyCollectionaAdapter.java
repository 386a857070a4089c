/*
 * Base list adapter for the user's bookmarks. getView fills each recycled row with image, title
 * and date, and wires the row's click to start the Intent that detail returns for that bean. The
 * default detail opens NewsDetailActivity. Subclasses change only detail, so the layout and
 * binding here are shared by every bookmark list built on it. context is protected because the
 * overriding detail methods build their Intents from it.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.bean.MyCollectionaBean;

import java.util.ArrayList;

/**
 * 我的收藏 - 资讯：图片、标题、收藏时间。点击打开新闻详情（id=infoid_N，eventid=eventid_N）。
 */
public class MyCollectionaAdapter extends BaseAdapter {
    /**
     * Private, so subclasses supply the list only through the constructor.
     */
    private ArrayList<MyCollectionaBean> beans;
    protected Context context;

    public MyCollectionaAdapter(ArrayList<MyCollectionaBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyCollectionaBean bean = beans.get(position);
        // The image is hidden when the URL is null or empty.
        if (TextUtils.isEmpty(bean.getImgurl())) {
            holder.ivImg.setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly because a recycled row may have been hidden for an earlier
            // item without an image.
            holder.ivImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg);
        }
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDate.setText(bean.getCreatedate_D());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detail is called at click time on the captured bean, so whichever subclass
                // override is in effect picks the screen.
                context.startActivity(detail(bean));
            }
        });
        return convertView;
    }

    /**
     * 点击一条收藏打开的详情页；商家、商品、帖子三个收藏页各自覆盖。
     */
    protected Intent detail(MyCollectionaBean bean) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", bean.getInfoid_N() + "");
        intent.putExtra("eventid", bean.getEventid_N() + "");
        return intent;
    }

    /**
     * Holds the image, title and date views that every bookmark list shares.
     */
    static class ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvDate;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
