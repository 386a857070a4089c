/*
 * Feeds the right-hand submenu, where each CatalogBean title is one row. The row at
 * rightselectedPosition gets business_center_bg on both its text and its divider line. Other rows
 * get text_black text and a line_c divider. The list and the selected index are public, so callers
 * can change them directly; the rows change on the next redraw.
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
import com.yd.bangbendi.bean.CatalogBean;

import java.util.ArrayList;

/**
 * 类描述：     分类菜单的 右侧二级菜单的 适配器 布局为  item_buusiness_list_right_cat
 */

public class GoodsRightCatAdapter extends BaseAdapter {
	public int rightselectedPosition = 0;
	/**
	 * Static, so it is shared by every instance of this adapter. Each constructor call overwrites
	 * it, and it holds whatever group index was written last.
	 */
	public static int groupposition;//二级分类对应的 一级分类的 position

	public ArrayList<CatalogBean> list;
	Context mContext;

	public GoodsRightCatAdapter(Context context, ArrayList<CatalogBean> list, int groupposition) {
		mContext = context;
		GoodsRightCatAdapter.groupposition = groupposition;
		this.list = list;
	}

	public void setRightselectedPosition(int rightselectedPosition) {
		this.rightselectedPosition = rightselectedPosition;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each call inflates a new row and binds a new holder instead of reusing convertView, so both
	 * branches below fully decide how the row looks.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CatalogBean date = list.get(position);
		convertView = View.inflate(mContext, R.layout.item_buusiness_list_right_cat, null);
		ViewHolder holder = new ViewHolder(convertView);
		holder.tvItemName.setText(date.getTitle());
		if (rightselectedPosition == position) {
			holder.tvItemName.setSelected(true);
			holder.tvItemName.setPressed(true);
			holder.tvItemName.setTextColor(mContext.getResources().getColor(R.color.business_center_bg));
			holder.line.setBackgroundColor(mContext.getResources().getColor(R.color.business_center_bg));
		} else {
			holder.tvItemName.setSelected(false);
			holder.tvItemName.setPressed(false);
			holder.tvItemName.setTextColor(mContext.getResources().getColor(R.color.text_black));
			holder.line.setBackgroundColor(mContext.getResources().getColor(R.color.line_c));
		}
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_item_type_name)
		TextView tvItemName;

		@Bind(R.id.line)
		View line;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
