/*
 * Feeds the forum category grid, one cell per GroupsCatBean showing only its title. The list is
 * held by reference, including any extra entry the caller appends, and a null list gives an empty
 * grid.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GroupsCatBean;

import java.util.ArrayList;

/**
 * 论坛分类网格：每格一个分类名称。调用方在列表末尾加一个“全部”项，点击由调用方处理。
 */
public class ForumCatAdapter extends BaseAdapter {
    private ArrayList<GroupsCatBean> beans;
    private Context context;

    public ForumCatAdapter(ArrayList<GroupsCatBean> beans, Context context) {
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
        // A new cell is inflated only when the grid has none to recycle; recycled cells carry
        // their holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_forum_cat, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the title is bound, so every cell, including one the caller appended, looks the
        // same apart from its text.
        holder.tvTitle.setText(beans.get(position).getTitle());
        return convertView;
    }

    /**
     * Holds the single title view of a cell so it is looked up once per inflated cell.
     */
    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
