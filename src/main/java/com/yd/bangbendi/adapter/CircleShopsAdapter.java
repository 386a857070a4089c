/*
 * Fills a grid of shop products from CircleShopsBean items, using the BusinessCircleTeJiaAdapter
 * row layout and holder. goodsId and toInt turn the bean's string and spec fields into the int ids
 * GoodDetailsActivity expects, falling back to 0 when a value is missing or not a number.
 * setMoreData grows the same list that getView reads from.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.bean.BusinessCicleListBean;
import com.yd.bangbendi.bean.CircleShopsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商圈 - 店铺（特色商品）网格。价格和库存取第一个规格，点击打开商品详情。
 */
public class CircleShopsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CircleShopsBean> beans;

    public CircleShopsAdapter(Context context, ArrayList<CircleShopsBean> beans) {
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
        final CircleShopsBean item = beans.get(position);
        BusinessCircleTeJiaAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_circle_tejia, parent, false);
            holder = new BusinessCircleTeJiaAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BusinessCircleTeJiaAdapter.ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(item.getImgurl(), holder.ivImg);
        holder.tvTitle.setText(item.getPname());
        List<BusinessCicleListBean.SpecBean> spec = item.getSpec();
        if (spec != null && spec.size() > 0) {
            // For example, shop_price 12.5 and shop_num 3 show as 12.5元 and 库存3.
            holder.tvPrice.setText(spec.get(0).getShop_price() + "元");
            holder.tvNumber.setText("库存" + spec.get(0).getShop_num());
        } else {
            // Cleared on purpose so a recycled row does not keep the previous product's price and
            // stock.
            holder.tvPrice.setText("");
            holder.tvNumber.setText("");
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // Both ids are worked out when the row is tapped, from the item captured at bind
                // time.
                intent.putExtra(GoodDetailsActivity.GOOD_ID, goodsId(item));
                intent.putExtra(GoodDetailsActivity.EVENT_ID, toInt(item.getBid_N()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * 商品 id 取第一个规格的 shop_id，没有规格时用 id_N。
     */
    private static int goodsId(CircleShopsBean item) {
        // With specs present the first spec's shop_id wins; otherwise id_N is parsed, and an empty
        // or non-numeric id_N gives 0.
        if (item.getSpec() != null && item.getSpec().size() > 0) {
            return item.getSpec().get(0).getShop_id();
        }
        return toInt(item.getId_N());
    }

    /**
     * Turns a string id into an int. Null or empty gives 0, surrounding spaces are trimmed so " 42
     * " gives 42, and non-numeric text or a value beyond int range gives 0.
     */
    private static int toInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 上拉加载：追加到同一个列表并刷新。
     */
    public void setMoreData(ArrayList<CircleShopsBean> mDatas) {
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }
}
