/*
 * Feeds a grid of readers from RedDetailBean.ListBean items, each cell showing a circular avatar
 * and the person's name. The caller passes a cell width. When a cell view is first inflated, its
 * avatar is resized to that width on both sides, and recycled cells keep the size they already
 * have. Glide loads each avatar into the holder's view on every getView call.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RedDetailBean;

import java.util.ArrayList;
import java.util.List;

import view.CircleImageView;

/**
 * 红包详情里的阅读者网格：每格一个正方形头像和名字，格宽由调用者按列数算好传入。
 */
public class RedOneImgAdapter extends BaseAdapter {
    private Context context;
    private List<RedDetailBean.ListBean> list;
    /**
     * The side length of the square avatar, in pixels, applied to both width and height; 0 or
     * below leaves the layout's own size.
     */
    private int itemWidth;

    public RedOneImgAdapter(Context context, List<RedDetailBean.ListBean> list, int itemWidth) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<RedDetailBean.ListBean>();
        this.itemWidth = itemWidth;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedDetailBean.ListBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_red_one_img, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // 宽度无效（例如列数未定）时保留布局自己的大小
            if (itemWidth > 0) {
                // Resizing only at inflation is enough, because itemWidth is set only in the
                // constructor, so every recycled cell already has that size. params is null when
                // the view has no layout parameters yet, and then nothing is changed.
                ViewGroup.LayoutParams params = holder.imgRedUser.getLayoutParams();
                if (params != null) {
                    params.width = itemWidth;
                    params.height = itemWidth;
                    holder.imgRedUser.setLayoutParams(params);
                }
            }
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context).load(bean.getFace()).placeholder(R.drawable.ic_launcher).into(holder.imgRedUser);
        holder.tvRedName.setText(bean.getTruename());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_red_user)
        CircleImageView imgRedUser;
        @Bind(R.id.tv_red_name)
        TextView tvRedName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
