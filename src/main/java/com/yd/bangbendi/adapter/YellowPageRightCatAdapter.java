/*
 * Draws one row per CatalogBean title, each with a divider view. The row at rightselectedPosition
 * is selected and pressed, with business_center_bg text and a divider in the same colour. The
 * other rows get text_black text and a line_c divider. A fresh row is inflated on each call, so no
 * state carries over from a recycled view.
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
import com.yd.bangbendi.bean.CatalogBean;

import java.util.ArrayList;

public class YellowPageRightCatAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by every instance; each constructor call overwrites it with the
     * group index passed in.
     */
    public static int groupposition;
    /**
     * Public and starting at 0; set it directly or through setRightselectedPosition, then notify
     * the adapter so rows redraw.
     */
    public int rightselectedPosition = 0;
    public ArrayList<CatalogBean> list;
    Context mContext;

    public YellowPageRightCatAdapter(Context mContext, ArrayList<CatalogBean> list, int groupposition) {
        this.mContext = mContext;
        this.groupposition = groupposition;
        this.list = list;
    }

    public void setRightselectedPosition(int position) {
        rightselectedPosition = position;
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
        CatalogBean date = list.get(position);
        // convertView is not used: every position is inflated and bound from scratch.
        View view = View.inflate(mContext, R.layout.item_buusiness_list_right_cat, null);
        ViewHolder holder = new ViewHolder(view);
        holder.tvItemName.setText(date.getTitle());
        if (rightselectedPosition == position) {
            holder.tvItemName.setSelected(true);
            holder.tvItemName.setPressed(true);
            holder.tvItemName.setTextColor(mContext.getResources().getColor(R.color.business_center_bg));
            holder.line.setBackgroundColor(mContext.getResources().getColor(R.color.business_center_bg));
        } else {
            holder.tvItemName.setSelected(false);
            holder.tvItemName.setPressed(false);
            holder.tvItemName.setTextColor(mContext.getResources().getColor(R.color.text_black));
            holder.line.setBackgroundColor(mContext.getResources().getColor(R.color.line_c));
        }
        return view;
    }

    /**
     * Holds the row's label and divider; both are looked up as the holder is created.
     */
    static class ViewHolder {
        @Bind(R.id.line)
        View line;
        @Bind(R.id.tv_item_type_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
