/*
 * Adapts a list of CatalogBean to grid cells that each show a title, and reuses cells through a
 * ViewHolder kept in the view tag. A null list becomes an empty one, so the count is zero.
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

/**
 * 金币商城的商品分类网格：每格一个分类名称。点击由 GoldCoinStoreActivity 处理。
 */
public class ShopCatAdapter extends BaseAdapter {
    /**
     * Held by reference, so the caller's changes show after notifyDataSetChanged.
     */
    private ArrayList<CatalogBean> list;
    private Context context;

    public ShopCatAdapter(ArrayList<CatalogBean> list, Context context) {
        this.list = list != null ? list : new ArrayList<CatalogBean>();
        this.context = context;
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
        // Row ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CatalogBean bean = list.get(position);
        ViewHolder holder;
        // Inflates and binds a holder only when no recycled cell is offered; otherwise the tag
        // supplies the holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shop_cat, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvShopCatName.setText(bean.getTitle());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_shop_cat_name)
        TextView tvShopCatName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
