/*
 * Lists the regions of ad price entries, one text row per entry. The row at selectedPosition is
 * styled as selected, with a white background and the highlight text color, and every other row
 * gets the normal colors. Callers move the highlight with setSelectedPosition.
 */
package com.yd.bangbendi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.AdsInfoBean;

import java.util.List;

/**
 * 广告区域列表适配器
 */
public class AdsInfoAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Starts at 1, so the second row is highlighted until a caller sets another index. A value
	 * outside 0 to count-1, such as -1, highlights no row.
	 */
	private int selectedPosition = 1; /// 选中的位置
	private List<AdsInfoBean.SortPriceBean> adsInfoBeen;


	public AdsInfoAdapter(List<AdsInfoBean.SortPriceBean> adsInfoBeen, Context context) {
		this.context = context;
		this.adsInfoBeen = adsInfoBeen;
	}

	/**
	 * Only stores the index. Rows take the new look when the list next calls getView, for example
	 * after notifyDataSetChanged.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		return adsInfoBeen.size();
	}

	@Override
	public Object getItem(int i) {
		return adsInfoBeen.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		AdsInfoBean.SortPriceBean sortPriceBean = adsInfoBeen.get(i);
		// A new row is inflated on every call and the recycled view is ignored, so each row's text
		// and style are set from scratch.
		view = View.inflate(context, R.layout.item_life_cat_type_one_text, null);
		ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.tvItemName.setText(sortPriceBean.getRegion());

		if (selectedPosition == i) {
			viewHolder.tvItemName.setSelected(true);
			viewHolder.tvItemName.setPressed(true);
			viewHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.business_center_bg));
			viewHolder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.white));
		} else {
			viewHolder.tvItemName.setSelected(false);
			viewHolder.tvItemName.setPressed(false);
			viewHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
			viewHolder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.popupwindow_background_color));
		}

		return view;
	}

	class ViewHolder {
		@Bind(R.id.tv_item_type_name)
		TextView tvItemName;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
