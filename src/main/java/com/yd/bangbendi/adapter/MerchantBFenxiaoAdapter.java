/*
 * Shows MerchantFenxiaoBean.COMFXBean records in item_merchant_fenxiao_business rows with an
 * image, a name, a labelled address and phone, and a date, and makes each row open
 * BusinessDetailActivity. getView binds the text and starts the image load, then installs a fresh
 * click listener that captures the current row's bean. The list is read by reference, and null
 * counts as empty. Views inside a row are cached in a ViewHolder tag.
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
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.bean.MerchantFenxiaoBean;

import java.util.ArrayList;

/**
 * 我的分销 - 商家分销列表：商家图片、名称、地址、电话和分销日期。点击打开商家详情。
 */
public class MerchantBFenxiaoAdapter extends BaseAdapter {
    private ArrayList<MerchantFenxiaoBean.COMFXBean> beans;
    private Context context;

    public MerchantBFenxiaoAdapter(ArrayList<MerchantFenxiaoBean.COMFXBean> beans, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_fenxiao_business, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the anonymous click listener below can capture it.
        final MerchantFenxiaoBean.COMFXBean bean = beans.get(position);
        // The image loads with the shared ImageLoader's default display options.
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg);
        holder.tvName.setText(bean.getCname());
        holder.tvAddress.setText("地址：" + bean.getAddress());
        holder.tvPhone.setText("电话：" + bean.getTelno());
        holder.tvDate.setText(bean.getCreatedate());
        // A new listener replaces the old one on each bind, so a recycled row opens the merchant
        // it now displays, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                // The company id and the bid value travel as the COMPANY_ID and EVENT_ID extras
                // that BusinessDetailActivity defines.
                intent.putExtra(BusinessDetailActivity.COMPANY_ID, bean.getCompanyid());
                intent.putExtra(BusinessDetailActivity.EVENT_ID, bean.getBid());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvAddress;
        TextView tvPhone;
        TextView tvDate;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
