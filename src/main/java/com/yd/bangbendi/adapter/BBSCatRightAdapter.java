/*
 * Lists the sub-catalog entries of a forum category by title, one item_buusiness_list_right_cat
 * row each, recycling rows through a ViewHolder stored in the row's tag.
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

public class BBSCatRightAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference, so getCount and getItem read the caller's list directly, and changes show
	 * once the list is told to refresh.
	 */
	private ArrayList<BBSCatBean.CatalogBean> catlogBean;

	public BBSCatRightAdapter(Context context, ArrayList<BBSCatBean.CatalogBean> catlogBean) {
		this.context = context;
		this.catlogBean = catlogBean;
	}

	@Override
	public int getCount() {
		return catlogBean.size();
	}

	@Override
	public BBSCatBean.CatalogBean getItem(int position) {
		return catlogBean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BBSCatBean.CatalogBean categroyTwoBean = getItem(position);
		ViewHolder viewHolder;

		if (convertView == null) {
			// Inflating with a null parent creates the row without any parent layout params.
			convertView = View.inflate(context, R.layout.item_buusiness_list_right_cat, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Only the title is set; the line divider bound in the holder is left as the layout
		// defines it.
		viewHolder.tvItemTypeName.setText(categroyTwoBean.getTitle());

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_item_type_name)
		TextView tvItemTypeName;
		@Bind(R.id.line)
		View line;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
