/*
 * Binds distribution product beans to rows that show the product image, name, price and creation
 * date, and opens GoodDistributionDetaileActivity when a row is tapped. getView reuses recycled
 * rows through a ViewHolder kept as the row's tag. The click handler converts the bean's string
 * shop id and bid through toInt and passes them as int extras "id" and "eventid". A null list
 * counts as zero rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.bean.MerchantFenxiaoBean;

import java.util.ArrayList;

/**
 * 我的分销 - 商品分销列表：商品图片、名称、价格和分销日期。点击打开分销商品详情。
 */
public class MerchantSFenXiaoAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so later edits to it change what the adapter serves.
     */
    private ArrayList<MerchantFenxiaoBean.PROFXBean> beans;
    private Context context;

    public MerchantSFenXiaoAdapter(ArrayList<MerchantFenxiaoBean.PROFXBean> beans, Context context) {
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
        // A row is inflated only when no recycled view is offered. Passing attachToRoot false lets
        // the parent's layout params apply without adding the view to the parent here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_fenxiao_shop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // final so the anonymous click listener below can capture the bean for this position.
        final MerchantFenxiaoBean.PROFXBean bean = beans.get(position);
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivImg);
        holder.tvTitle.setText(bean.getPname());
        holder.tvPrice.setText("￥" + bean.getPrice());
        holder.tvDate.setText(bean.getCreatedate());
        // Set on every bind, replacing the earlier listener, so a recycled row opens the item it
        // now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDistributionDetaileActivity.class);
                intent.putExtra("id", toInt(bean.getShopid()));
                intent.putExtra("eventid", toInt(bean.getBid()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Lenient parse: null or empty gives 0, surrounding spaces are trimmed, and non-numeric or
     * out-of-int-range text also gives 0. For example, " 42 " gives 42 and "4a" gives 0.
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
     * Holds the four child views found once per inflated row, so later binds skip findViewById.
     */
    static class ViewHolder {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvDate;

        ViewHolder(View view) {
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
