/*
 * Lists the goods of an order being filled in, one row per ShoppingCartBean with picture, name,
 * spec, unit price and quantity. There is no click handling or editing. The list is kept by
 * reference, and a null list yields no rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.ShoppingCartBean;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;

import java.util.List;

/**
 * 填写订单页的商品清单：图片、商品名、规格、单价和数量，只做展示。
 */
public class FillInOrderShopAdapter extends BaseAdapter {
    private List<ShoppingCartBean> beans;
    private Context context;

    public FillInOrderShopAdapter(List<ShoppingCartBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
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
            // Inflated against the parent so the row gets the list's layout params, but not
            // attached, because the list adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fill_in_order_shop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, so a recycled row never keeps text from the item it
        // showed before.
        ShoppingCartBean bean = beans.get(position);
        ImageLoader.getInstance().displayImage(bean.getShopImageurl(), holder.ivImg);
        // shopclass 是商品名称，shopname 是规格名称
        holder.tvTitle.setText(bean.getShopclass());
        holder.tvSpec.setText("规格: " + bean.getShopname());
        holder.tvPrice.setText("￥" + bean.getShopprice());
        // Quantity gets an x prefix, e.g. num 2 shows as x2, and the price beside it is the unit
        // price, not multiplied by the quantity.
        holder.tvNum.setText("x" + bean.getNum());
        return convertView;
    }

    /**
     * Caches the five child views of one row so findViewById runs only when a row is first
     * inflated.
     */
    static class ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvSpec;
        TextView tvPrice;
        TextView tvNum;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvSpec = (TextView) view.findViewById(R.id.tv_spec);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
        }
    }
}
