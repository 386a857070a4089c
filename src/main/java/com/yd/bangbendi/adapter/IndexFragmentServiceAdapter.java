/*
 * Feeds a category grid with GroupsCatBean entries, each cell showing getTitle() inside the
 * item_index_cat_grid layout. The list is held by reference, and a null list gives zero cells.
 * Recycled cells reuse the ViewHolder saved in their tag, so findViewById runs only when a cell is
 * first inflated.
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
 * 首页服务 - 小组分类网格（收起时最多 8 个），每格显示分类名。点击由 IndexSerciceFragment 处理。
 */
public class IndexFragmentServiceAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<GroupsCatBean> beans;

    public IndexFragmentServiceAdapter(Context context, ArrayList<GroupsCatBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers receive Object and must cast it to GroupsCatBean; an index outside the list
        // throws IndexOutOfBoundsException from ArrayList.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_index_cat_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled cell carries the ViewHolder set when it was inflated, so this cast holds.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(beans.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
