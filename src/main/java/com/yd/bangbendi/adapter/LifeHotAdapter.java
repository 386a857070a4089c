/*
 * Fills item_life_hot grid cells from LifehotDataBean entries with an image, the merchant name and
 * the category name. getItem is declared with the LifehotDataBean return type, and getView uses it
 * to fetch the bean, so both read the same list. The image URL is chosen per cell, falling back
 * from logo to imgurl. A null list yields no cells.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.LifehotDataBean;

import java.util.ArrayList;

/**
 * 商圈热力榜商家网格：商家图片（无 logo 时用 imgurl）、名称和分类。点击由 TradingAreaFragment 处理，
 * getItem 直接返回 LifehotDataBean。
 */
public class LifeHotAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<LifehotDataBean> beans;

    public LifeHotAdapter(Context context, ArrayList<LifehotDataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * The covariant return type lets callers use the bean without casting.
     */
    @Override
    public LifehotDataBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_life_hot, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LifehotDataBean bean = getItem(position);
        // A null or "" logo selects getImgurl(); any non-empty logo wins. For example, logo
        // "a.png" with imgurl "b.png" loads "a.png".
        String img = TextUtils.isEmpty(bean.getLogo()) ? bean.getImgurl() : bean.getLogo();
        ImageLoader.getInstance().displayImage(img, holder.ivLogo);
        holder.tvName.setText(bean.getCname());
        holder.tvCat.setText(bean.getCatname());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvCat;

        ViewHolder(View view) {
            ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvCat = (TextView) view.findViewById(R.id.tv_cat);
        }
    }
}
