/*
 * Shows a row of category names, each cell a fifth of the screen wide, with the cell at the
 * selected position drawn in a highlight color and the rest in a default color. The selection is
 * stored by setSelectPosition and read only when getView runs.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;

import java.util.ArrayList;

import utils.MyUtils;

public class HomeCatAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> beans;
    private int mItemWidth;

    /**
     * Does not refresh the list; the caller must call notifyDataSetChanged for the new color to
     * appear.
     */
    public void setSelectPosition(int position) {
        seclectPosition = position;
    }

    private int seclectPosition=0;

    public HomeCatAdapter(Context context,  ArrayList<String> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String  name= beans.get(position);
        if(convertView==null){
            convertView = View.inflate(context, R.layout.item_home_cat, null);
            holder =  new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        int displayWidth = MyUtils.getDisplayWidth(context);
        // The width is recomputed on every bind; on a 1080-pixel display each cell is 216 pixels,
        // so five cells fill the width.
        mItemWidth = displayWidth / 5;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mItemWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        holder.rlMain.setLayoutParams(layoutParams1);

        holder.tvTitle.setText(name);
        // Both branches set a color so a recycled cell does not keep the highlight of its previous
        // position.
        if(seclectPosition==position){
            holder.tvTitle.setTextColor(Color.parseColor("#38B264"));
        }else{
            holder.tvTitle.setTextColor(Color.parseColor("#6b6b6b"));
        }

        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.rl_main)
        RelativeLayout rlMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
