/*
 * Feeds a grid with RegionSublistBean entries, one text cell per entry showing getRegion(). The
 * adapter keeps the caller's list by reference, so items the caller adds or removes are counted on
 * the next getCount and getView call. A null list yields an empty grid. Each cell is inflated once
 * and its TextView is cached in a ViewHolder stored as the view tag.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RegionSublistBean;

import java.util.ArrayList;

/**
 * 选择城市页的热门城市网格，每格显示城市名。点击由各选城市页处理。
 */
public class HotCityAdapter extends BaseAdapter {
    /**
     * This is the same list object the caller passed in; no copy is made.
     */
    private ArrayList<RegionSublistBean> beans;
    private Context context;

    public HotCityAdapter(ArrayList<RegionSublistBean> beans, Context context) {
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
        // Ids are just positions, so an entry's id changes when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCity.setText(beans.get(position).getRegion());
        return convertView;
    }

    static class ViewHolder {
        TextView tvCity;

        ViewHolder(View view) {
            tvCity = (TextView) view.findViewById(R.id.tv_city);
        }
    }
}
