/*
 * Lists the specs of a group-buy item, with exactly one of them marked as selected. getView reuses
 * a row's holder through the view tag and sets the spec text. The selected position gets a
 * highlighted border, orange text and a visible check icon, and every other row gets a gray border
 * and text with the icon gone. The caller picks the selection with setSeclectPosition.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ShopGropSpecBean;

import java.util.ArrayList;

public class BusinessShopGroupSpecAdapter extends BaseAdapter {
	private ArrayList<ShopGropSpecBean> beans;
	private Context context;
	/**
	 * Starts at 0, so the first row is highlighted until a position is set. A value outside the
	 * list highlights no row.
	 */
	private int seclectposition;
	public BusinessShopGroupSpecAdapter(Context context,
			ArrayList<ShopGropSpecBean> beans) {
		super();
		this.context = context;
		this.beans = beans;
	}
	/**
	 * Stores the position only; the highlight moves after the caller refreshes the list, for
	 * example with notifyDataSetChanged.
	 */
	public void setSeclectPosition(int position) {
		this.seclectposition = position;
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
		ViewHolder holder = null;
		ShopGropSpecBean item = beans.get(position);
		if(convertView == null){
			convertView = View.inflate(context, R.layout.item_shopgroup, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvText.setText(item.getGroupspec());
		// Both branches set the background, text color and icon visibility, so a recycled row
		// never keeps the highlight of the row it showed before.
		if (seclectposition==position) {
			holder.rlBiankuang.setBackgroundResource(R.drawable.biankuang_yellow_bo_solid);
			holder.tvText.setTextColor(Color.parseColor("#fa6910"));
			holder.ivIsChoose.setVisibility(View.VISIBLE);
		}else {
			holder.rlBiankuang.setBackgroundResource(R.drawable.biankuang_darkgray);
			holder.tvText.setTextColor(Color.parseColor("#666666"));
			holder.ivIsChoose.setVisibility(View.GONE);
		}

		return convertView;
	}
	static class ViewHolder {
		@Bind(R.id.iv_is_choose)
		ImageView ivIsChoose;
		@Bind(R.id.tv_text)
		TextView tvText;
		@Bind(R.id.rl_biankuang)
		RelativeLayout rlBiankuang;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
