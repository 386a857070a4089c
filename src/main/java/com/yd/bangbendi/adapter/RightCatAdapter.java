/*
 * Lists catalog entries and highlights the one at rightselectedPosition with a set colour on its
 * text and divider, drawing every other row in the plain colours. The selected position comes from
 * the constructor or from setRightselectedPosition, and getView compares each position to it.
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

public class RightCatAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Defaults to 0, but the constructor always replaces it with its argument; an index outside
     * the list highlights no row.
     */
    public int rightselectedPosition = 0;
    public static int groupposition;
    public ArrayList<CatalogBean> list;

    public RightCatAdapter(Context context, ArrayList<CatalogBean> list, int rightselectedPosition) {
        mContext = context;
        this.rightselectedPosition = rightselectedPosition;
        this.list = list;
    }

    /**
     * Only stores the value; the rows change once the list redraws, such as after
     * notifyDataSetChanged.
     */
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final CatalogBean bean = list.get(position);
        // A new row is inflated for each call and convertView is never reused, so every row starts
        // from the layout's defaults.
        View view = View.inflate(mContext, R.layout.item_buusiness_list_right_cat, null);
        ViewHolder holder = new ViewHolder(view);
        holder.tvItemName.setText(bean.getTitle());
        if (rightselectedPosition == position) {
            // Selected and pressed states are set along with the colours, so any state-dependent
            // drawables in the layout switch too.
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
