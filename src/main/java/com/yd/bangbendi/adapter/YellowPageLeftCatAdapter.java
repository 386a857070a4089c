/*
 * Draws one text row per InstitutionCatBean title and highlights the row at selectedPosition. That
 * row is selected and pressed, with business_center_bg text on white. Every other row is plain,
 * with text_black text on popupwindow_background_color. setSelectedPosition only records the
 * index, and the new highlight appears once the adapter is notified and rows are redrawn.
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
import com.yd.bangbendi.bean.InstitutionCatBean;

import java.util.ArrayList;

/**
 * 生活圈左侧文字列表
 */
public class YellowPageLeftCatAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list, which is kept by reference, so changes the caller makes
     * show up after a notify.
     */
    private ArrayList<InstitutionCatBean> goodsCatBeen = new ArrayList<>();
    private Context context;
    /**
     * Starts at 0, so the first category is highlighted until told otherwise; an index outside the
     * list highlights no row.
     */
    private int selectedPosition = 0;

    public YellowPageLeftCatAdapter(ArrayList<InstitutionCatBean> goodsCatBeen, Context context) {
        this.goodsCatBeen = goodsCatBeen;
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


    @Override
    public int getCount() {
        return goodsCatBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsCatBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstitutionCatBean date = goodsCatBeen.get(position);
        // A new row is inflated on every call and convertView is not used, so each row starts from
        // the layout's defaults. The lint ViewHolder warning is suppressed for this reason.
        View view = View.inflate(context, R.layout.item_life_cat_type_one_text, null);
        ViewHolder holder = new ViewHolder(view);
        holder.tvItemName.setText(date.getTitle());
        if (selectedPosition == position) {
            holder.tvItemName.setSelected(true);
            holder.tvItemName.setPressed(true);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.business_center_bg));
            holder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvItemName.setSelected(false);
            holder.tvItemName.setPressed(false);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.popupwindow_background_color));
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
