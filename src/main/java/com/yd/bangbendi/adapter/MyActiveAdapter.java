/*
 * Lists the user's events with image, title, merchant, address, date range and a status label, and
 * opens ActivityDetailsActivity on tap. The status is derived from two bean flags checked in a
 * fixed order. The click passes the bean's event id and activity id as strings, along with the
 * "PERSONAL" tag. Rows are recycled through a ViewHolder stored as the view's tag, and a null list
 * counts as empty.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.ActivityDetailsActivity;
import com.yd.bangbendi.bean.MyActiveBean;

import java.util.ArrayList;

/**
 * 我的活动列表：图片、标题、商家、地址、起止时间和状态（已参加 / 未参加 / 已过期）。
 * 点击以 PERSONAL 方式打开活动详情（不显示报名按钮）。
 */
public class MyActiveAdapter extends BaseAdapter {
    private ArrayList<MyActiveBean> beans;
    private Context context;

    public MyActiveAdapter(ArrayList<MyActiveBean> beans, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_active, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // final so the click listener opens the event bound at this position.
        final MyActiveBean bean = beans.get(position);
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvCompany.setText(bean.getCompanyname());
        holder.tvAddress.setText("地址：" + bean.getAddress());
        // The two display dates are joined by 至 with no spaces.
        holder.tvTime.setText(bean.getBegintime_D() + "至" + bean.getEndtime_D());
        // 与 MyActiveActivity 的分组一致：activestate 为 false 表示已过期
        String state;
        // The expiry check comes first, so an expired event reads 已过期 even if the user joined it.
        // activestate true with status true gives 已参加, and true with false gives 未参加.
        if (!bean.isActivestate()) {
            state = "已过期";
        } else if (bean.isStatus()) {
            state = "已参加";
        } else {
            state = "未参加";
        }
        holder.tvState.setText(state);
        // Replaced on every bind, so a recycled row opens its current event.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityDetailsActivity.class);
                intent.putExtra("TAG", "PERSONAL");
                // Appending "" makes both ids String extras, whatever type the getters return.
                intent.putExtra("eventId", bean.getBid_N() + "");
                intent.putExtra("activityIdN", bean.getId_N() + "");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the six child views of one event row.
     */
    static class ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvCompany;
        TextView tvAddress;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvCompany = (TextView) view.findViewById(R.id.tv_company);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvState = (TextView) view.findViewById(R.id.tv_state);
        }
    }
}
