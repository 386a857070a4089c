/*
 * Shows life category types as one-line text rows with a single highlighted entry. The adapter
 * keeps the highlighted index, and getView rebuilds each row from scratch, giving the matching
 * position selected and pressed state with business_center_bg text on white, and the rest plain
 * text on the popup background colour.
 */
package com.yd.bangbendi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.LifeCatBean;

import java.util.ArrayList;

public class LifeCatTypeAdapter extends BaseAdapter {
    private ArrayList<LifeCatBean.LifeCateType> lifeCateTypes;
    private Context context;
    /**
     * Starts at 1, so in a list of three types the second row is highlighted first; a one-item
     * list shows no highlight until this changes.
     */
    private int selectedPosition = 1;

    public LifeCatTypeAdapter(ArrayList<LifeCatBean.LifeCateType> lifeCateTypes, Context context) {
        this.lifeCateTypes = lifeCateTypes;
        this.context = context;
    }

    /**
     * Stores the index without refreshing; the new highlight appears the next time the list asks
     * for its rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return lifeCateTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return lifeCateTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LifeCatBean.LifeCateType lifeCateType = lifeCateTypes.get(position);
        // Inflates a new row on each call and never reuses convertView, so every row's styling
        // starts from a clean layout.
        View view = View.inflate(context, R.layout.item_life_cat_type_one_text, null);
        ViewHolder vh = new ViewHolder(view);
        vh.tvItemName.setText(lifeCateType.getTitle());
        if (selectedPosition == position) {
            vh.tvItemName.setSelected(true);
            vh.tvItemName.setPressed(true);
            vh.tvItemName.setTextColor(context.getResources().getColor(R.color.business_center_bg));
            vh.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            vh.tvItemName.setSelected(false);
            vh.tvItemName.setPressed(false);
            vh.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
            vh.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.popupwindow_background_color));
        }

        return view;
    }

    class ViewHolder {
        @Bind(R.id.tv_item_type_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
