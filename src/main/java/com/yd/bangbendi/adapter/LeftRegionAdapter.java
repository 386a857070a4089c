/*
 * Lists regions as one-line text rows and marks one of them as selected. The selected index lives
 * in the adapter, and getView compares each position with it, giving the match selected and
 * pressed state plus highlight colours and every other row the normal colours.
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
import com.yd.bangbendi.bean.LocalRegionBean;

import java.util.ArrayList;

public class LeftRegionAdapter extends BaseAdapter {

    private ArrayList<LocalRegionBean.loclAllRegion> LRegion;
    private Context context;
    /**
     * Starts at 0, so the first region appears selected until the caller picks another.
     */
    private int LRegionselectedPosition=0;
    public LeftRegionAdapter(ArrayList<LocalRegionBean.loclAllRegion> LRegion, Context context){
        this.LRegion = LRegion;
        this.context=context;
    }

    /**
     * Only stores the index; rows already on screen keep their look until getView runs again, for
     * example after notifyDataSetChanged.
     */
    public void setLRegionSelectedPosition(int position) {
        LRegionselectedPosition = position;
    }

    @Override
    public int getCount() {
        return LRegion.size();
    }

    @Override
    public Object getItem(int position) {
        return LRegion.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocalRegionBean.loclAllRegion lregion   = LRegion.get(position);
        // Inflates a new row on every call and ignores convertView, so every row's styling starts
        // from a fresh layout.
        View view = View.inflate(context, R.layout.item_life_cat_type_one_text, null);
        ViewHolder vh = new ViewHolder(view);
        vh.tvItemName.setText(lregion.getRegion());

        if (LRegionselectedPosition == position) {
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

    class ViewHolder{
        @Bind(R.id.tv_item_type_name)
        TextView tvItemName;
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
