/*
 * Lists spec entries as text rows showing each shop name. The row at selectPosition is colored red
 * and every other row text_black. Callers move the selection with setSelectPosition and read it
 * back with getSelectPosition. getView inflates a new row on every call and never reuses
 * convertView; the SuppressLint annotation silences lint's warning about this.
 */
package com.yd.bangbendi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SpecBean;

import java.util.ArrayList;

public class GoodProductItemAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<SpecBean> mBeans;
	/**
	 * Starts at 0, so the first spec is shown as selected. An index outside the list matches no
	 * row, and then every row is black.
	 */
	private int selectPosition = 0;
	
	public GoodProductItemAdapter(Context context, ArrayList<SpecBean> mBeans) {
		super();
		this.context = context;
		this.mBeans = mBeans;
	}
	
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}
	
	public int getSelectPosition() {
		return selectPosition;
	}

	public int getCount() {
		return mBeans.size();
	}

	public Object getItem(int position) {
		return mBeans.get(position);
	}

	public long getItemId(int position) { 
		return position;
	}

	@SuppressLint("ViewHolder") 
	public View getView(int position, View convertView, ViewGroup parent) {
		SpecBean spec = mBeans.get(position);
		convertView = View.inflate(context, R.layout.item_good_spec, null);
		TextView tvItem = (TextView) convertView.findViewById(R.id.tv_spec_item);
		tvItem.setText(spec.getShop_name());
		if (selectPosition == position) {
			tvItem.setTextColor(context.getResources().getColor(R.color.red));
		}else {
			tvItem.setTextColor(context.getResources().getColor(R.color.text_black));
		}
		return convertView;
	}

}
