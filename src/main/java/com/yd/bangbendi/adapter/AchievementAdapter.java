/*
 * Shows achievement records as item_commission rows, one row per list element, with the row views
 * held in a ViewHolder kept in each row's tag. getView reuses a recycled row when the list offers
 * one. It then writes the total price and commission with a currency sign in bold, plus the date
 * and the remark. Depending on the isCompany flag fixed at construction, it also writes either the
 * payment method or the company name.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.AchievementItemBean;

import java.util.List;

import utils.CodeUtil;

public class AchievementAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference, so getCount and getView see later changes to it, and the list shows them
	 * once it is told to refresh.
	 */
	private List<AchievementItemBean> been;
	private boolean isCompany;

	/**
	 * isCompany 为 true 时在公司名位置显示支付方式，并隐藏括号内的支付方式
	 */
	public AchievementAdapter(Context context,List<AchievementItemBean> been,boolean isCompany) {
		this.context = context;
		this.been = been;
		this.isCompany = isCompany;
		inflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		return been.size();
	}

	@Override
	public Object getItem(int i) {
		return been.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// A null view means there is no recycled row. Inflating against the parent with
		// attachToRoot false gives the row the parent's layout params but leaves adding it to the
		// list.
		if (view == null){
			view = inflater.inflate(R.layout.item_commission,viewGroup,false);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) view.getTag();
		}
		AchievementItemBean achievementItemBean = been.get(i);
		CodeUtil.setTextBOLD(viewHolder.tvTotalPrice , "￥" + achievementItemBean.getZongprice());
		CodeUtil.setTextBOLD(viewHolder.tvCommissionPrice , "￥" + achievementItemBean.getPrice());
		viewHolder.tvDate.setText(achievementItemBean.getCreatedate());
		viewHolder.tvRemarks.setText(achievementItemBean.getRemark());
		// isCompany never changes for an adapter, so no recycled row needs tvPayType made visible
		// again. ispay 0 picks the Alipay text, and any other value, say 1 or 2, picks the WeChat
		// text.
		if(isCompany){
			viewHolder.tvCompanyName.setText(achievementItemBean.getIspay()==0?"支付宝支付":"微信支付");
			viewHolder.tvPayType.setVisibility(View.GONE);
		}else {
			viewHolder.tvPayType.setText(achievementItemBean.getIspay()==0?"(支付宝支付)":"(微信支付)");
			viewHolder.tvCompanyName.setText(achievementItemBean.getCompanycname());
		}
		return view;
	}

	static class ViewHolder {
		@Bind(R.id.tv_pay_type)
		TextView tvPayType;
		@Bind(R.id.tv_company_name)
		TextView tvCompanyName;
		@Bind(R.id.tv_date)
		TextView tvDate;
		@Bind(R.id.tv_total_price)
		TextView tvTotalPrice;
		@Bind(R.id.tv_remarks)
		TextView tvRemarks;
		@Bind(R.id.tv_commission_price)
		TextView tvCommissionPrice;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
