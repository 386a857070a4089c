/*
 * Shows distribution products as rows of picture, name and price. It borrows the special-offer row
 * layout and its ViewHolder from BusinessCircleTeJiaAdapter. The list is held by reference, so
 * items the caller adds appear after notifyDataSetChanged, and a null list gives zero rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.DistributionItemBean;

import java.util.ArrayList;

/**
 * 首页（Tab2）分销商品列表：图片、名称、价格。列表按引用保存，上拉时调用方追加后刷新；
 * 点击由 MainFragmentOne 打开分销商品详情。
 */
public class DistributionAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<DistributionItemBean> beans;

    public DistributionAdapter(Context context, ArrayList<DistributionItemBean> beans) {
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
        // The holder type comes from BusinessCircleTeJiaAdapter because the inflated layout is
        // that adapter's row, and the holder looks up its ids there.
        BusinessCircleTeJiaAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_circle_tejia, parent, false);
            holder = new BusinessCircleTeJiaAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BusinessCircleTeJiaAdapter.ViewHolder) convertView.getTag();
        }
        DistributionItemBean bean = beans.get(position);
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg);
        holder.tvTitle.setText(bean.getPname());
        holder.tvPrice.setText("￥" + bean.getPrice());
        // The count slot of the shared layout shows a fixed label here rather than a number.
        holder.tvNumber.setText("分销");
        return convertView;
    }
}
