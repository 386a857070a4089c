/*
 * Lists top-level forum categories by title in item_bbs_cat_left rows and marks the row at
 * selectedPosition as selected, with a white background and the highlight text color. Rows are
 * recycled through a ViewHolder stored in each row's tag. setSelectedPosition redraws the list
 * only when the selection actually changes.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BBSCatBean;

import java.util.ArrayList;

public class BBSCatLeftAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<BBSCatBean> bbsBean;
	/**
	 * Starts at 0, so the first category is highlighted until another is chosen.
	 */
	private int selectedPosition = 0;


	public BBSCatLeftAdapter(Context context, ArrayList<BBSCatBean> bbsBean) {
		this.context = context;
		this.bbsBean = bbsBean;
	}

	public void setSelectedPosition(int position)
	{
		// Skipping an unchanged position avoids a needless redraw. Moving from, say, 0 to 3
		// refreshes the list, so row 0 loses the highlight and row 3 gains it.
		if(selectedPosition != position)
		{
			selectedPosition = position;
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return bbsBean.size();
	}

	@Override
	public BBSCatBean getItem(int position) {
		return bbsBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BBSCatBean categroyOneBean = getItem(position);
		ViewHolder viewHolder;

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_bbs_cat_left, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvItemLeft.setText(categroyOneBean.getTitle());
		// Both branches set every style property, because a recycled row may still carry the
		// previous highlight.
		if (selectedPosition == position) {
			viewHolder.tvItemLeft.setSelected(true);
			viewHolder.tvItemLeft.setPressed(true);
			viewHolder.tvItemLeft.setTextColor(context.getResources().getColor(R.color.business_center_bg));
			viewHolder.tvItemLeft.setBackgroundColor(context.getResources().getColor(R.color.white));
		} else {
			viewHolder.tvItemLeft.setSelected(false);
			viewHolder.tvItemLeft.setPressed(false);
			viewHolder.tvItemLeft.setTextColor(context.getResources().getColor(R.color.text_black));
			viewHolder.tvItemLeft.setBackgroundColor(context.getResources().getColor(R.color.popupwindow_background_color));
		}
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_item_left)
		TextView tvItemLeft;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
