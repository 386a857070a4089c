/*
 * Binds product search results into the special-price row layout borrowed from
 * BusinessCircleTeJiaAdapter, showing the image, product name and price. getItem is typed to
 * BusinessShopListBean, so callers get a bean without casting, and getView reads each row through
 * it.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BusinessShopListBean;

import java.util.ArrayList;

/**
 * 商品搜索结果列表（商家详情页搜索和 ShopListActivity 搜索）：图片、名称、价格。
 * 点击由调用方处理，getItem 直接返回 BusinessShopListBean。
 */
public class BusinessShopListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<BusinessShopListBean> beans;

    public BusinessShopListAdapter(Context context, ArrayList<BusinessShopListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public BusinessShopListBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessCircleTeJiaAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_circle_tejia, parent, false);
            holder = new BusinessCircleTeJiaAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BusinessCircleTeJiaAdapter.ViewHolder) convertView.getTag();
        }
        // Reading through getItem keeps the row and any caller's click lookup on the same bean for
        // a position.
        BusinessShopListBean bean = getItem(position);
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg);
        holder.tvTitle.setText(bean.getPname());
        holder.tvPrice.setText(bean.getPrice());
        // 搜索结果没有库存信息
        holder.tvNumber.setVisibility(View.GONE);
        return convertView;
    }
}
