/*
 * Lists requirement categories and marks one chosen row with a changed background and a visible
 * marker image. The selection is a single position set from outside through setSelectedPosition.
 * getView compares each position to it, and -1 matches no row.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.PublishrequirementBean;

import java.util.ArrayList;

public class PublishrequireCatAdapter extends BaseAdapter {
    private Context context;
    /**
     * -1 means no row is marked, since positions start at 0.
     */
    private int selectedPosition = -1;
    private ArrayList<PublishrequirementBean> catBean;

    public PublishrequireCatAdapter(Context context, ArrayList<PublishrequirementBean> catBean) {
        this.context = context;
        this.catBean = catBean;
    }

    /**
     * Only stores the position; the list shows the change after the caller triggers a redraw, such
     * as notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return catBean.size();
    }

    @Override
    public PublishrequirementBean getItem(int position) {
        return catBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        PublishrequirementBean item = getItem(position);
        // The holder is made once per inflated row and kept in its tag, so recycled rows skip the
        // view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_publishrequirement, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(item.getTitle());
        // Both branches set the background and the marker, so a recycled row never keeps the look
        // of the row it last showed.
        if (selectedPosition == position) {
            holder.llroot.setBackgroundColor(Color.parseColor("#fafafa"));
            holder.chooseCat.setVisibility(View.VISIBLE);
        } else {
            holder.llroot.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.chooseCat.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_root)
        LinearLayout llroot;
        @Bind(R.id.iv_choose_cat)
        ImageView chooseCat;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
