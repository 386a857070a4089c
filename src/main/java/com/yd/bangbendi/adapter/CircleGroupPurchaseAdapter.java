/*
 * Shows CircleGroupPurchaseBean entries as group-purchase rows, each with an image, a name, a
 * price in two font sizes and a struck-through second price. Row views are recycled through a
 * ViewHolder kept in the row's tag. The price string goes through CodeUtil.priceDoubleNum, is
 * split at the decimal point and rebuilt with SpannableStringUtils so the whole-number part is
 * drawn larger. The right-hand button opens GoodDetailsActivity with int extras, and setMoreData
 * appends to the caller's list and then refreshes.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.bean.CircleGroupPurchaseBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.utils.PratGetUtil;
import com.yd.bangbendi.utils.SpannableStringUtils;

import java.util.ArrayList;

import utils.CodeUtil;
import utils.SeclectorAndCornerUtils;

public class CircleGroupPurchaseAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CircleGroupPurchaseBean> beans;
    /**
     * Assigned again on each getView call and read only within that call, so it carries nothing
     * from one row to the next.
     */
    SpannableStringBuilder spannableStringBuilder;

    public CircleGroupPurchaseAdapter(Context context, ArrayList<CircleGroupPurchaseBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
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
        final CircleGroupPurchaseBean item = beans.get(position);
        ViewHolder holder;
        // A fresh row is inflated and given a holder; a recycled row reuses the holder from its
        // tag, so each view below is set again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_tuangou_one, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(item.getPname());
        /**价格字体大小不一样*/
        String price = item.getPrice();
        // The dot is escaped because split takes a regular expression, in which a bare dot matches
        // any character; if priceDoubleNum returns 12.50, split gives 12 and 50.
        String[] split = CodeUtil.priceDoubleNum(price).split("\\.");
        // Appends the whole-number part with proportion 2 and the dot and decimals with proportion
        // 1.2 after the ￥ sign, so 12.50 appears as a large ￥12 followed by a smaller .50.
        spannableStringBuilder = SpannableStringUtils.getBuilder(context, "￥")
                .append(split[0]).setProportion(2f)
                .append("." + split[1]).setProportion(1.2f).create();
        holder.tvPrice.setText(spannableStringBuilder);
        ImageLoader.getInstance().displayImage(item.getImgurl(), holder.ivImg);
        holder.tvPriceYuan.setText("￥100");
        //给文字加中划线
        holder.tvPriceYuan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(0, Color.parseColor("#ffffff"), 1, Color.parseColor("#fa6910"));
        GradientDrawable drawable2 = SeclectorAndCornerUtils.getDrawable(0, Color.parseColor("#fa6910"), 0, Color.parseColor("#fa6910"));
        // Only drawable2 is applied, as the button background.
        holder.tvRight.setBackgroundDrawable(drawable2);
        // The listener is set again on each call, so a recycled button opens the current item.
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                // GoodDetailsActivity gets id and eventid as int extras rather than strings in a
                // bundle; both values go through Integer.parseInt, which throws
                // NumberFormatException on text that is not numeric.
                intent.putExtra("id", Integer.parseInt(item.getId()));
                int eid = Integer.parseInt(ModleInfo.SHOPING);
                PartGetBean.Module module = PratGetUtil.getModule(eid);
                intent.putExtra("eventid", Integer.parseInt(module.getBid_N()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_price_yuan)
        TextView tvPriceYuan;
        @Bind(R.id.tv_right)
        TextView tvRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //加载更多数据更新界面
    public void setMoreData(ArrayList<CircleGroupPurchaseBean> mDatas) {
        // Adds mDatas to the shared list and redraws; existing rows keep their positions.
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }
}
