/*
 * Shows coupon beans as list rows. getView reuses a recycled row and its tagged ViewHolder when
 * one is given; otherwise it inflates item_bs_coupons and tags a new holder. It then fills the row
 * from the bean at that position. The bean list is held by reference, so rows follow the caller's
 * list once the adapter is notified.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BsCouponBean;

import java.util.ArrayList;

import utils.CodeUtil;

public class BsCouponsAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<BsCouponBean> beans;
	
	public BsCouponsAdapter(Context context, ArrayList<BsCouponBean> beans){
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
		// Ids are just positions, so an id changes whenever the list shifts.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		BsCouponBean bean = beans.get(position);

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_bs_coupons, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The amount is formatted by CodeUtil.priceDoubleNum and prefixed with ￥. The spans below
		// shrink the ￥ and the last two characters, so a string such as "￥12.50" shows "12." at
		// the view's size and "￥" and "50" at 10dp.
		String s = "￥" + CodeUtil.priceDoubleNum(bean.getNum()+"");
		SpannableString ss =new SpannableString(s);
		ss.setSpan(new AbsoluteSizeSpan(10,true),0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		ss.setSpan(new AbsoluteSizeSpan(10,true),s.length()-2,s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		holder.tvMoney.setText(ss);
		holder.imgCouponsIcon.setImageResource(R.drawable.mycoupon);
		holder.tvCoupMoney.setText("￥"+bean.getNum());
		holder.tvCouponsName.setText(bean.getTitle());
		holder.tvCouponsTime.setText(bean.getEndtime());

		return convertView;
	}

	static class ViewHolder{
		@Bind(R.id.img_coupons_icon)
		ImageView imgCouponsIcon;
		@Bind(R.id.tv_coup_money)
		TextView tvCoupMoney;
		@Bind(R.id.tv_coupons_name)
		TextView tvCouponsName;
		@Bind(R.id.tv_money)
		TextView tvMoney;
		@Bind(R.id.tv_coupons_time)
		TextView tvCouponsTime;
		@Bind(R.id.tv_receive)
		TextView tvReceive;
		ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
	}
}
