/*
 * Shows a list of strings, one category name per row, and highlights the row whose index is held
 * in selectedPosition. Each getView call inflates a fresh row and binds it through ViewHolder. It
 * then colors the text and the line view by whether that row is the selected one.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import java.util.ArrayList;

/**
 * 购物车左边数据
 *
 */

public class ShopSortAdapter extends BaseAdapter {
    public Context context;
    /**
     * Index of the highlighted row; it is 0 by default, so the first row starts highlighted.
     */
    public int selectedPosition = 0;

    ArrayList<String> date;

    public ShopSortAdapter(Context context, ArrayList<String> date) {
        this.context = context;
        this.date=date;
    }

    /**
     * Only stores the index; rows change color once getView runs again, for example after
     * notifyDataSetChanged.
     */
    public void selectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return date.size();
    }

    @Override
    public Object getItem(int position) {
        return date.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String bean = date.get(position);

        convertView = View.inflate(context, R.layout.item_buusiness_list_right_cat, null);
        ViewHolder holder = new ViewHolder(convertView);
        holder.tvItemName.setText(bean);

        // With selectedPosition 2, row 2 gets business_center_bg text and line plus selected and
        // pressed state, while rows 0, 1 and 3 get text_black text and a line_c line.
        if (selectedPosition == position) {
            holder.tvItemName.setSelected(true);
            holder.tvItemName.setPressed(true);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.business_center_bg));
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.business_center_bg));
        } else {
            holder.tvItemName.setSelected(false);
            holder.tvItemName.setPressed(false);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.line_c));
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_item_type_name)
        TextView tvItemName;
        @Bind(R.id.line)
        View line;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
