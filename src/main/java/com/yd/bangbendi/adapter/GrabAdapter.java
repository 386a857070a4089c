/*
 * Lists grab orders with the poster's avatar, name, time, category, amount, title and contact
 * details. It borrows the row layout and ViewHolder of RelatimeGraborderAdapter. Both the row and
 * its grab button open GrabOrderDetailActivity for that order's id. setMoreData appends a page to
 * the held list and redraws.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GrabOrderDetailActivity;
import com.yd.bangbendi.bean.GrabBean;

import java.util.ArrayList;

/**
 * 旧首页的抢单列表。与 RelatimeGraborderAdapter 用同一行布局和 ViewHolder；
 * 点击行或“抢单”打开订单详情。
 */
public class GrabAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<GrabBean> beans;

    public GrabAdapter(Context context, ArrayList<GrabBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Narrows the return type to GrabBean so getView needs no cast.
     */
    @Override
    public GrabBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelatimeGraborderAdapter.ViewHolder holder;
        final GrabBean item = getItem(position);
        if (convertView == null) {
            // Inflated with no parent, so the row layout's root layout params are not resolved
            // against the list.
            convertView = View.inflate(context, R.layout.item_graborder, null);
            holder = new RelatimeGraborderAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RelatimeGraborderAdapter.ViewHolder) convertView.getTag();
        }
        // The face value is a relative path that is joined to a fixed base before loading.
        ImageLoader.getInstance().displayImage("http://api.backend.example/" + item.getFace(), holder.topImg);
        holder.tvName.setText(item.getUsername());
        holder.tvRealTime.setText(item.getBuytime());
        holder.tvCat.setText(item.getSortid_name());
        // Example: an order amount of 30 shows as ￥30元.
        holder.tvPrice.setText("￥" + item.getOrderamount() + "元");
        holder.tvTitle.setText(item.getTitle());
        holder.tvNameOne.setText("姓名：" + item.getUname());
        holder.tvPhone.setText("电话：" + item.getPhone());
        holder.tvAddress.setText("地址：" + item.getAddress());
        // A new listener is built on each bind and captures this row's bean, so a recycled row
        // opens the order it now shows. The extra "tag" is always the fixed string "0" here.
        View.OnClickListener toDetail = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GrabOrderDetailActivity.class);
                intent.putExtra("tag", "0");
                intent.putExtra(GrabOrderDetailActivity.ID, item.getId());
                context.startActivity(intent);
            }
        };
        holder.tvGraborder.setOnClickListener(toDetail);
        convertView.setOnClickListener(toDetail);
        return convertView;
    }

    /**
     * 追加下一页并刷新。
     */
    public void setMoreData(ArrayList<GrabBean> mDatas) {
        // Adds to the same list object the caller passed to the constructor, so that list grows
        // too; an empty page only triggers a redraw.
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }
}
