/*
 * Binds distribution goods to rows that use the special-price layout and holder from
 * BusinessCircleTeJiaAdapter, showing the image through ImageLoader plus the name, the price and a
 * stock label. getView creates a holder once for each newly inflated row and gets it back from the
 * view tag when the row is recycled.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BsGoodsBean;

import java.util.ArrayList;

/**
 * 商家详情 - 分销商品列表。复用 BusinessCircleTeJiaAdapter 的行布局和 ViewHolder，
 * 点击由 BsDistributionFragment 的 onItemClick 处理（getItem 返回 BsGoodsBean）。
 */
public class BsDistributionAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<BsGoodsBean> beans;

    public BsDistributionAdapter(Context context, ArrayList<BsGoodsBean> beans) {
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
        // The bean is read before the row is prepared, and the same bean feeds every field below.
        final BsGoodsBean bean = beans.get(position);
        BusinessCircleTeJiaAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_circle_tejia, parent, false);
            holder = new BusinessCircleTeJiaAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BusinessCircleTeJiaAdapter.ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg);
        holder.tvTitle.setText(bean.getName());
        holder.tvPrice.setText(bean.getPrice());
        // 库存取第一个规格；没有规格时显示“分销”
        if (bean.getSpec() != null && bean.getSpec().size() > 0) {
            // A good whose first spec has stock 5 shows 库存:5; any further specs are ignored.
            holder.tvNumber.setText("库存:" + bean.getSpec().get(0).getStock());
        } else {
            // Both branches set the text, so a recycled row never keeps the previous good's stock.
            holder.tvNumber.setText("分销");
        }
        return convertView;
    }
}
