/*
 * Lists RewardRecordBean.LISTBean records in the same item_invite_record layout as the business
 * invites, showing a phone number, a date and a coin reward. A null list gives zero rows, and the
 * list object stays owned by the caller. Row views are inflated once, and their TextViews are held
 * in a ViewHolder tag for reuse when the list scrolls.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RewardRecordBean;

import java.util.ArrayList;

/**
 * 奖励记录 - 个人邀请：被邀请人手机号、日期和获赠金币。
 */
public class InvitePersonalAdapter extends BaseAdapter {
    private ArrayList<RewardRecordBean.LISTBean> beans;
    private Context context;

    public InvitePersonalAdapter(ArrayList<RewardRecordBean.LISTBean> beans, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invite_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RewardRecordBean.LISTBean bean = beans.get(position);
        // The phone text comes straight from the bean, with no masking or formatting here.
        holder.tvPhone.setText(bean.getPhone());
        holder.tvDate.setText(bean.getCreatedate_D());
        // The reward is concatenated as-is with a plus sign and the coin unit, so a getPoint_N()
        // of 20 reads "+20金币".
        holder.tvPoint.setText("+" + bean.getPoint_N() + "金币");
        return convertView;
    }

    static class ViewHolder {
        TextView tvPhone;
        TextView tvDate;
        TextView tvPoint;

        ViewHolder(View view) {
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvPoint = (TextView) view.findViewById(R.id.tv_point);
        }
    }
}
