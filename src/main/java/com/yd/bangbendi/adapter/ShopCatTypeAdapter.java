/*
 * Shows the left-hand list of product categories with one highlighted row. The selected index
 * lives in selectedPosition and is changed either directly by position or by looking up a category
 * id. Each path that changes it calls notifyDataSetChanged, so getView repaints every row: the
 * selected row gets the selected, pressed and colored state, and the rest get the plain style.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ShopCatBean;

import java.util.ArrayList;

/**
 * 商品左侧的父类
 */
public class ShopCatTypeAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ShopCatBean> shopcatbean;

	public ShopCatTypeAdapter(Context context,
			ArrayList<ShopCatBean> shopcatbean) {
		this.context = context;
		this.shopcatbean = shopcatbean;
	}

	/**
	 * Starts at 1, so until a setter is called the second row is highlighted rather than the "全部"
	 * row at 0.
	 */
	private int selectedPosition = 1;// 选中的位置

	public void setSelectedPosition(int position) {// 设置选中项并刷新
		selectedPosition = position;
		notifyDataSetChanged();
	}

    /**
     * Row 0 is the "全部" entry, so the search starts at 1. If no id matches, the selection stays as
     * it was and nothing is redrawn. The empty or "全部" branch selects row 0 and redraws the
     * list.
     */
    public void setSelectedPositionItem(String id_n) {// 根据id设置选中项，空或"全部"时选中第0项
        if (TextUtils.isEmpty(id_n) || id_n.startsWith("全部")) {
            this.selectedPosition = 0;
            notifyDataSetChanged();
        } else {
            for (int i = 1; i < shopcatbean.size(); i++) {
                // The comparison is exact, and the first match wins, so duplicate ids select the
                // lowest index from 1 up.
                if (shopcatbean.get(i).getId_N().equals(id_n)) {
                    selectedPosition = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

	@Override
	public int getCount() {
		return shopcatbean.size();
	}

	@Override
	public ShopCatBean getItem(int position) {
		return shopcatbean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ShopCatBean business = getItem(position);
        // A new row is inflated and bound on every call, ignoring convertView, so no state from a
        // recycled row can carry over, at the cost of one inflation per drawn row.
        convertView = View.inflate(context, R.layout.item_life_cat_type_one_text, null);
        ViewHolder holder = new ViewHolder(convertView);
        holder.tvItemName.setText(business.getTitle());
        // Both branches set selected, pressed, text color and background, so every row ends in a
        // known state whatever it showed before.
        if (selectedPosition == position) {
            holder.tvItemName.setSelected(true);
            holder.tvItemName.setPressed(true);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.app_title));
            holder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvItemName.setSelected(false);
            holder.tvItemName.setPressed(false);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvItemName.setBackgroundColor(Color.parseColor("#f7fffa"));
        }
        return convertView;
	}

	class ViewHolder {

		@Bind(R.id.tv_item_type_name)
		TextView tvItemName;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
