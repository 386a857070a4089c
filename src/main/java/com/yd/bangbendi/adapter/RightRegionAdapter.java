/*
 * Adapts a list of strings to a list view and highlights the row whose index equals
 * rightselectedPosition. Callers change that index through setRightselectedPosition or the public
 * field. The setter does not notify the list, so a redraw must be requested separately. getView
 * recolors every row it builds, so the highlight follows the stored index.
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

public class RightRegionAdapter extends BaseAdapter {
    public ArrayList<String> list;
    Context mContext;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until changed,
     * and any value outside 0..size-1 highlights no row.
     */
    public int rightselectedPosition = 0;

    public RightRegionAdapter(Context mContext, ArrayList<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setRightselectedPosition(int rightselectedPosition) {
        this.rightselectedPosition = rightselectedPosition;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        String zone = list.get(position);
        // Each call inflates and binds a new row view, so the row's text, state and colors come
        // entirely from the steps below.
        View mConvertView = View.inflate(mContext, R.layout.item_buusiness_list_right_cat, null);
        ViewHolder viewHolder = new ViewHolder(mConvertView);
        viewHolder.tvItemName.setText(zone);
        // Both branches set the same four properties, so a row's look depends only on whether its
        // index matches. For example, with rightselectedPosition 2, row 2 gets business_center_bg
        // text and line, while rows 0, 1 and 3 get text_black text and a line_c line.
        if (rightselectedPosition == position) {
            viewHolder.tvItemName.setSelected(true);
            viewHolder.tvItemName.setPressed(true);
            viewHolder.tvItemName.setTextColor(mContext.getResources().getColor(R.color.business_center_bg));
            viewHolder.line.setBackgroundColor(mContext.getResources().getColor(R.color.business_center_bg));
        } else {
            viewHolder.tvItemName.setSelected(false);
            viewHolder.tvItemName.setPressed(false);
            viewHolder.tvItemName.setTextColor(mContext.getResources().getColor(R.color.text_black));
            viewHolder.line.setBackgroundColor(mContext.getResources().getColor(R.color.line_c));
        }
        return mConvertView;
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
