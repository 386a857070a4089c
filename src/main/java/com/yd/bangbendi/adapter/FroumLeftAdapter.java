/*
 * Supplies rows for a list of category beans and highlights one selected position. getView reuses
 * a row view through the ViewHolder kept in its tag, sets the category title and applies either a
 * selected or an unselected look. The selected index lives in the adapter and is changed through
 * setOnClickItem.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GroupsCatBean;

import java.util.ArrayList;

import utils.LogUtil;

public class FroumLeftAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<GroupsCatBean> dates;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * call to setOnClickItem. There is no range check, so an index outside the list highlights no
     * row.
     */
    private int selectOnClickItem;

    public FroumLeftAdapter(ArrayList<GroupsCatBean> datas, Context context) {
        this.dates = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the index and notifies no observers, so rows already on screen keep their old
     * look until the list redraws them.
     */
    public void setOnClickItem(int position) {
        selectOnClickItem = position;
    }

    public int getSelectOnClickItem() {
        return selectOnClickItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupsCatBean cat = dates.get(position);

        ViewHolder holder;
        // A recycled view carries its holder as its tag, so each view is inflated and bound once.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_froum_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LogUtil.e(cat.getTitle(),FroumLeftAdapter.class);
        // Both branches set all three properties, so a recycled row never keeps the look of the
        // position it showed before. Example: with selectOnClickItem 2, row 2 gets a disabled
        // title on a white background and a focus-colored marker. Every other row gets an enabled
        // title on the activity background and a white marker.
        if (position == selectOnClickItem) {
            holder.tvForumLeftItem.setEnabled(false);
            holder.tvForumLeftItem.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            holder.imgSelect.setBackgroundColor(context.getResources().getColor(R.color.forum_left_focus));
        } else {
            holder.imgSelect.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            holder.tvForumLeftItem.setBackgroundColor(context.getResources().getColor(R.color.activity_bg));
            holder.tvForumLeftItem.setEnabled(true);
        }
        holder.tvForumLeftItem.setText(cat.getTitle());


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_forum_left_item)
        TextView tvForumLeftItem;
        @Bind(R.id.img_forum_select)
        ImageView imgSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
