/*
 * Shows the right-hand list of catalog entries with one highlighted row. The selected index comes
 * from the constructor and can be changed by position or by catalog id. Each change calls
 * notifyDataSetChanged, and getView then colors the selected row's text and divider differently
 * from the rest.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * 商品右侧的子类
 */
public class ShopRightCatAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<CatalogBean> rightcatbean;

	/**
	 * The passed selection wins over the field's default of 0, because field initializers run
	 * before this constructor body.
	 */
	public ShopRightCatAdapter(Context context, ArrayList<CatalogBean> rightcatbean,int rigthselectPostion) {
		this.context = context;
		this.rightcatbean = rightcatbean;
		this.rightselectedPosition = rigthselectPostion;
	}

	/**
	 * Public, so callers can read or write it directly, but a direct write skips the redraw that
	 * the setters perform.
	 */
	public int rightselectedPosition = 0;// 选中的位置

	public void setRightselectedPosition(int position) {// 设置选中项并刷新
		rightselectedPosition = position;
		notifyDataSetChanged();
	}

    /**
     * Row 0 is the "全部" entry, so the search starts at 1. If no id matches, the selection is
     * unchanged. The empty or "全部" branch selects row 0 and redraws the list.
     */
    public void setRightselectedPositionItem(String Id_n) {// 根据id设置选中项，空或"全部"时选中第0项
        if (TextUtils.isEmpty(Id_n) || Id_n.startsWith("全部")) {
            rightselectedPosition = 0;
            notifyDataSetChanged();
        } else {
            for (int i = 1; i < rightcatbean.size(); i++) {
                // The first exact match wins, so duplicate ids select the lowest index from 1 up.
                if (rightcatbean.get(i).getId_N().equals(Id_n)) {
                    rightselectedPosition = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

	@Override
	public int getCount() {
		return rightcatbean.size();
	}

	@Override
	public CatalogBean getItem(int position) {
		return rightcatbean.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        CatalogBean business = getItem(position);
        // Each call inflates and binds a fresh row instead of reusing convertView, so the text and
        // line colors are always set on a clean view.
        convertView = View.inflate(context, R.layout.item_buusiness_list_right_cat, null);
        ViewHolder holder = new ViewHolder(convertView);
        holder.tvItemName.setText(business.getTitle());
        if (rightselectedPosition == position) {
            holder.tvItemName.setSelected(true);
            holder.tvItemName.setPressed(true);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.business_center_bg));
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.business_center_bg));
        } else {
            holder.tvItemName.setSelected(false);
            holder.tvItemName.setPressed(false);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.line.setBackgroundColor(context.getResources().getColor(R.color.line_c));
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
