/*
 * Shows InvoicingManageBean records in item_invoicing_manage rows with name, quantity, unit price,
 * total, date and an optional remark. Each value is rendered by joining a label or unit to the
 * bean's getter result, so the text follows whatever the bean returns. The remark view collapses
 * when there is no remark. The list is the caller's own object, and a null list gives zero rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.InvoicingManageBean;

import java.util.ArrayList;

/**
 * 进销存（入库 / 出库）记录列表：名称、数量 x 单价、合计、备注和日期。
 * 点击编辑、长按删除由 InvoicingManageActivity 处理。
 */
public class InvoicingManageAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<InvoicingManageBean> beans;

    public InvoicingManageAdapter(Context context, ArrayList<InvoicingManageBean> beans) {
        this.context = context;
        this.beans = beans;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoicing_manage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InvoicingManageBean bean = beans.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvNum.setText("数量：" + bean.getNum());
        // For a price of 12.5 the text reads "单价：12.5元"; the total below is taken from
        // getAllprice() rather than computed from quantity times price.
        holder.tvPrice.setText("单价：" + bean.getPrice() + "元");
        holder.tvAllprice.setText(bean.getAllprice() + "元");
        holder.tvDate.setText(bean.getCreatedate());
        // TextUtils.isEmpty is true for both null and "", so either one hides the remark.
        if (TextUtils.isEmpty(bean.getRemark())) {
            holder.tvRemark.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE because a recycled row may have been hidden by an
            // earlier record with no remark.
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("备注：" + bean.getRemark());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvNum;
        TextView tvPrice;
        TextView tvAllprice;
        TextView tvRemark;
        TextView tvDate;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvAllprice = (TextView) view.findViewById(R.id.tv_allprice);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
