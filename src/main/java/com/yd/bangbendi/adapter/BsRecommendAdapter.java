/*
 * Binds recommended merchants to the home group-buy row layout, reusing BusinessRecommondAdapter's
 * holder. Each row shows the logo and main image through ImageLoader, names, category and
 * province, plus three optional badges for verification, activity and coupon. Every bind sets a
 * row click that opens BusinessDetailActivity with the merchant's company id and bid. setMoreData
 * appends a page into the list the adapter was built with.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.bean.RMDBusinessBean;

import java.util.ArrayList;

/**
 * 推荐商家列表（旧首页）。复用 item_hometuangou 行布局和 BusinessRecommondAdapter 的 ViewHolder；
 * 点击一行打开商家详情。
 */
public class BsRecommendAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RMDBusinessBean> beans;

    public BsRecommendAdapter(Context context, ArrayList<RMDBusinessBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
        BusinessRecommondAdapter.ViewHolder holder;
        // item is final so the click listener below captures the merchant of this bind.
        final RMDBusinessBean item = beans.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hometuangou, null);
            holder = new BusinessRecommondAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BusinessRecommondAdapter.ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(item.getLogo(), holder.ivHeard);
        ImageLoader.getInstance().displayImage(item.getImgurl(), holder.ivImg);
        holder.tvName.setText(item.getTruename());
        holder.tvTitle.setText(item.getCname());
        holder.tvContent.setText(item.getCatname());
        holder.tvaddress.setText(item.getWhereprov());
        // 认证、活动、卡券每次都重新设置，避免复用的行沿用上一条的状态
        holder.llRenzheng.setVisibility("True".equals(item.getState()) ? View.VISIBLE : View.GONE);
        // The activity badge needs both the active object and its title; the coupon check below
        // follows the same rule.
        if (item.getActive() != null && item.getActive().getTitle() != null) {
            holder.llHuodong.setVisibility(View.VISIBLE);
            holder.tvHuodong.setText(item.getActive().getTitle());
        } else {
            holder.llHuodong.setVisibility(View.GONE);
        }
        if (item.getCoupon() != null && item.getCoupon().getTitle() != null) {
            holder.llKaquan.setVisibility(View.VISIBLE);
            holder.tvKaquan.setText(item.getCoupon().getTitle());
        } else {
            holder.llKaquan.setVisibility(View.GONE);
        }
        // A fresh listener on every bind means a recycled row always opens the merchant it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                intent.putExtra(BusinessDetailActivity.COMPANY_ID, item.getCompanyid());
                intent.putExtra(BusinessDetailActivity.EVENT_ID, item.getBid());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * 追加下一页并刷新。
     */
    public void setMoreData(ArrayList<RMDBusinessBean> mDatas) {
        // The new page is added after the rows already shown, so existing positions do not change.
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }
}
