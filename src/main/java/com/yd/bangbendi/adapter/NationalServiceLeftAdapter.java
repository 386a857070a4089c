/*
 * Renders the left column of service categories and highlights one selected row. The selection
 * index is held in a field and changed through setOnClickItem, which redraws the list. getView
 * then styles each row as selected or not, and sets the category name from the ParentServiceBean
 * at that position.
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
import com.yd.bangbendi.bean.ParentServiceBean;

import java.util.ArrayList;
import java.util.List;

public class NationalServiceLeftAdapter extends BaseAdapter {

    /**
     * The empty list from the initializer is always replaced by the constructor's argument.
     */
    private List<ParentServiceBean> dates = new ArrayList<>();
    private Context context;
    /**
     * Starts at the int default of 0, so the first row shows as selected until setOnClickItem is
     * called.
     */
    private int selectOnClickItem;

    public NationalServiceLeftAdapter(List<ParentServiceBean> dates, Context context) {

        this.dates = dates;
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
     * notifyDataSetChanged makes the list call getView again, so the old row loses its highlight
     * and the new one gains it.
     */
    public void setOnClickItem(int onClickItem) {
        selectOnClickItem = onClickItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ParentServiceBean bean = dates.get(position);
        ViewHolder holder;
        // Reuses a recycled row only when its tag carries a holder; otherwise a new row is
        // inflated and bound.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.item_froum_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set the enabled state, the text background and the indicator colour, so a
        // recycled row never keeps styling from the row it showed before. The selected row is
        // disabled, has a white text background and shows the focus colour in its indicator.
        if (position == selectOnClickItem) {
            holder.tvForumLeftItem.setEnabled(false);
            holder.tvForumLeftItem.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            holder.imgSelect.setBackgroundColor(context.getResources().getColor(R.color.forum_left_focus));

        } else {
            holder.imgSelect.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            holder.tvForumLeftItem.setBackgroundColor(context.getResources().getColor(R.color.activity_bg));
            holder.tvForumLeftItem.setEnabled(true);
        }

        holder.tvForumLeftItem.setText(bean.getSortname());

        return convertView;
    }

    static class ViewHolder {
        /**
         * The text view is enabled or disabled per row, and its background tells selected rows
         * apart.
         */
        @Bind(R.id.tv_forum_left_item)
        TextView tvForumLeftItem;
        @Bind(R.id.img_forum_select)
        ImageView imgSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
