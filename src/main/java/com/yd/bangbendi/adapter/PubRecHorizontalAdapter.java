/*
 * Binds shop categories to a horizontal strip in which the item whose position equals
 * seclectPosition is drawn in the title color with its underline visible. The selection is a
 * single index held by the adapter, not stored on the beans, so it stays at that index if the list
 * changes. setSeclectPosition only stores the index, and the next getView pass applies it.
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
import com.yd.bangbendi.bean.BusinessDetailShopCat;

import java.util.ArrayList;

/**
 * 推荐详情页顶部横向分类条。第 0 项是调用者插入的"推荐"，选中项文字变色并显示下划线。
 */
public class PubRecHorizontalAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<BusinessDetailShopCat> beans;
    /**
     * 默认选中第 0 项"推荐"
     */
    private int seclectPosition = 0;

    public PubRecHorizontalAdapter(Context context, ArrayList<BusinessDetailShopCat> beans) {
        this.context = context;
        this.beans = beans != null ? beans : new ArrayList<BusinessDetailShopCat>();
    }

    /**
     * 只记录位置，调用者随后 notifyDataSetChanged
     */
    public void setSeclectPosition(int position) {
        this.seclectPosition = position;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    /**
     * The narrowed return type lets getView and callers get a BusinessDetailShopCat without a
     * cast.
     */
    @Override
    public BusinessDetailShopCat getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessDetailShopCat bean = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pubrec_horizontal, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCatTitle.setText(bean.getTitle());
        // An index outside the list, such as -1, leaves every item in the unselected style. Both
        // branches set the color and the underline, because recycled cells keep their previous
        // state.
        if (position == seclectPosition) {
            holder.tvCatTitle.setTextColor(context.getResources().getColor(R.color.app_title));
            holder.vLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvCatTitle.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.vLine.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_cat_title)
        TextView tvCatTitle;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
