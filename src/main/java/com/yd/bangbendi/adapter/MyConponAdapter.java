/*
 * Lists a user's coupons, with the state icon and amount picked by the action string fixed at
 * construction. getView reuses or inflates a row, fills the title, company and expiry, then uses
 * the action to choose the icon and whether the money text shows. A tap opens
 * CouponsDetailActivity for that coupon.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.CouponsDetailActivity;
import com.yd.bangbendi.bean.MyCouponBean;

import java.util.ArrayList;

/**
 * 我的帮本地  的优惠查询
 */
public class MyConponAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MyCouponBean> mDate;
    /**
     * Must be non-null, since a switch on a null string throws.
     */
    private String action;

    public MyConponAdapter(Context context, ArrayList<MyCouponBean> mDate, String action) {
        this.context = context;
        this.mDate = mDate;
        this.action = action;
    }

    @Override
    public int getCount() {
        return mDate.size();
    }

    @Override
    public Object getItem(int position) {
        return mDate.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MyCouponBean itemBean = mDate.get(position);
        ViewHolder holder;
        // A recycled row is used only if its tag holds a holder; otherwise a new row is inflated.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mycoupon, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(itemBean.getTitle());
        holder.content.setText(itemBean.getCompanyname());
        // An end time of "2020-01-01" would show as "有效期至 ：2020-01-01".
        holder.time.setText("有效期至 ：" + itemBean.getEndtime());

        // Only "COUPON_CHECK" shows the amount. Any action other than these three leaves the icon
        // and money text as the recycled row or the layout last had them.
        switch (action) {
            case "COUPON_CHECK":
                holder.imgCoupState.setImageResource(R.drawable.mycoupon);
                holder.money.setText("¥ " + itemBean.getMoney());
                break;
            case "COUPON_SUCCESS":
                holder.imgCoupState.setImageResource(R.drawable.mycouponused);
                holder.money.setText("");
                break;
            case "LIST":
                holder.imgCoupState.setImageResource(R.drawable.mycoupdisable);
                holder.money.setText("");
                break;
        }
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CouponsDetailActivity.class);
                // Both ids are turned into strings by concatenating with "", and "TAG" set to
                // "PERSONAL" is passed along with them.
                intent.putExtra("id", "" + itemBean.getCoupinid());
                intent.putExtra("evendId", "" + itemBean.getEventid());
                intent.putExtra("TAG", "PERSONAL");
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Keeps the row's views so that a recycled row skips the lookups; ButterKnife binds the
     * annotated fields in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.img_coup_state)
        ImageView imgCoupState;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.all)
        RelativeLayout all;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
