/*
 * Shows CircleCouponBean entries as coupon rows with price, title and expiry, and reuses row views
 * through a ViewHolder stored in each row's tag. The get button checks the bean's state when
 * clicked: it opens CouponsDetailActivity for that coupon, or shows a toast when the state is
 * false. setMOreData appends to the caller's list and then refreshes the view.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.CouponsDetailActivity;
import com.yd.bangbendi.bean.CircleCouponBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

import utils.SeclectorAndCornerUtils;

public class CircleCouponAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<CircleCouponBean> beans;

    public CircleCouponAdapter(Context context,ArrayList<CircleCouponBean> beans){
        this.context=context;
        this.beans=beans;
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
        final CircleCouponBean item=beans.get(position);
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row brings its holder in the tag, so
        // each field below is set again on every call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_circle_coupon, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The amount is shown with a yuan sign before it and the 元 unit after it, so a num of 20
        // displays as ￥20元.
        holder.tvPrice.setText("￥"+item.getNum_N()+"元");
        holder.tvTitle.setText(item.getTitle());
        holder.tvRemainTime.setText("有效期至："+item.getEndtime());
        GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#ffffff"), 1, Color.parseColor("#ffa900"));
        holder.tvGet.setBackgroundDrawable(drawable);
        // The listener is set on each call, so a recycled button uses the current row's item.
        holder.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read when the button is clicked, not when the row is drawn, so the
                // click uses whatever value the bean holds at that moment; false shows the
                // disable_coupons string for a long toast.
                if (item.isState()){
                    Intent intent = new Intent(context, CouponsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id",item.getId_N()+"");
                    // The module found for ModleInfo.COUPONS supplies the event id; parsing the
                    // constant throws NumberFormatException if it is not numeric.
                    int eid = Integer.parseInt(ModleInfo.COUPONS);
                    PartGetBean.Module module = PratGetUtil.getModule(eid);
                    String MyEventid = module.getBid_N();
                    bundle.putString("evendid",MyEventid);
                    // The bundle carries the coupon id under id and the event id under evendid,
                    // and it goes out with a TAG extra of BUSINESS.
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("TAG", "BUSINESS");
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context, context.getResources().getString(R.string.disable_coupons), Toast.LENGTH_LONG).show();
                }
            }
        });
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_remain_time)
        TextView tvRemainTime;
        @Bind(R.id.tv_get)
        TextView tvGet;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 加载更多数据更新界面
     */
    public void setMOreData(ArrayList<CircleCouponBean> mDatas){
        // Adds mDatas to the shared list and notifies the view; existing rows keep their
        // positions.
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }
}
