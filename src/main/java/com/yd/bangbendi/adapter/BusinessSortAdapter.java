/*
 * Lists category names as plain strings, with one selected entry drawn in the business color on
 * both its text and its underline. The caller moves the selection with selectedPosition. getView
 * inflates a new row every time and binds it through ButterKnife, so each row is painted from
 * scratch.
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

public class BusinessSortAdapter extends BaseAdapter {

    ArrayList<String> date;

    public Context context;
    /**
     * Public and starting at 0, so the first entry shows as selected until a position is set.
     */
    public int selectedPosition = 0;

    public BusinessSortAdapter(Context context, ArrayList<String> date) {
        this.context = context;
        this.date = date;
    }

    /**
     * Only records the index; the caller has to refresh the list before the new selection is
     * drawn.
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
        // convertView is ignored, so every call inflates and binds a new row. Nothing carries over
        // from recycled views, at the cost of an inflation each time a row is shown.
        View inflate = View.inflate(context,
                R.layout.item_buusiness_list_right_cat, null);
        ViewHolder vh = new ViewHolder(inflate);
        vh.tvItemName.setText(bean);
        // Besides the colors, the selected and pressed states are set on the text view so that any
        // state-dependent drawable or color on it matches the selection.
        if (selectedPosition == position) {
            vh.tvItemName.setSelected(true);
            vh.tvItemName.setPressed(true);
            vh.tvItemName.setTextColor(context.getResources().getColor(
                    R.color.business_center_bg));
            vh.line.setBackgroundColor(context.getResources().getColor(
                    R.color.business_center_bg));
        } else {
            vh.tvItemName.setSelected(false);
            vh.tvItemName.setPressed(false);
            vh.tvItemName.setTextColor(context.getResources().getColor(
                    R.color.text_black));
            vh.line.setBackgroundColor(context.getResources().getColor(
                    R.color.line_c));
        }
        return inflate;
    }

    static class ViewHolder {
        @Bind(R.id.tv_item_type_name)
        TextView tvItemName;
        @Bind(R.id.line)
        View line;

        public ViewHolder(View inflate) {
            ButterKnife.bind(this, inflate);
        }
    }
}
