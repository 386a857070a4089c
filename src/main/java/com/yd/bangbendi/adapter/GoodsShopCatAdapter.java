/*
 * Shows a vertical list of shop categories by title, with the selection kept in each bean's
 * checked flag rather than in the adapter. setChecked rewrites every flag and redraws. getView
 * then renders a checked bean as disabled text, which gives the selected style.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessDetailShopCat;

import java.util.ArrayList;

/**
 * 商家详情左侧的分类列表（商品 / 活动 / 卡券）。选中状态记在 bean 的 checked 上，
 * 选中行的文字置为不可用状态（选中样式）。
 */
public class GoodsShopCatAdapter extends BaseAdapter {
    private ArrayList<BusinessDetailShopCat> beans;
    private Context context;

    public GoodsShopCatAdapter(ArrayList<BusinessDetailShopCat> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    /**
     * 只选中 position 一项，其余取消；并刷新列表。
     */
    public void setChecked(int position) {
        // Walks the whole list so at most one flag ends true: setChecked(2) on three items gives
        // false, false, true, and an index outside the list clears them all.
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_one_text, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusinessDetailShopCat bean = beans.get(position);
        holder.tvContent.setText(bean.getTitle());
        // Set on every bind, so a recycled row loses the look of the row it showed before.
        holder.tvContent.setEnabled(!bean.isChecked());
        return convertView;
    }

    static class ViewHolder {
        TextView tvContent;

        ViewHolder(View view) {
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
