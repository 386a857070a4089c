/*
 * Feeds the left-hand category menu, where each ShopCatBean title is one row. The row at
 * selectedPosition is marked selected and pressed, with business_center_bg text on a white
 * background. Every other row gets text_black on the popup background color. Each getView call
 * inflates a new row and binds a new holder, so no row state carries over from earlier calls.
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
import com.yd.bangbendi.bean.ShopCatBean;

import java.util.ArrayList;

/**
 * 类描述：     分类菜单的 左侧二级菜单的 适配器 布局为  item_life_cat_type_one_text
 */
public class GoodsLeftCatAdapter extends BaseAdapter {
    private ArrayList<ShopCatBean> goodsCatBeen = new ArrayList<>();
    private int selectedPosition = 0;
    private Context context;

    public GoodsLeftCatAdapter(ArrayList<ShopCatBean> goodsCatBeen, Context context) {
        this.goodsCatBeen = goodsCatBeen;
        this.context = context;
    }

    /**
     * Only stores the index. Rows change their highlight when the list redraws, for example after
     * notifyDataSetChanged. The default of 0 highlights the first category.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return goodsCatBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsCatBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopCatBean date = goodsCatBeen.get(position);
        convertView = View.inflate(context, R.layout.item_life_cat_type_one_text, null);
        ViewHolder holder = new ViewHolder(convertView);
        holder.tvItemName.setText(date.getTitle());
        // Both branches set the same four properties: selected, pressed, text color and
        // background. A row's look therefore depends only on whether its position equals
        // selectedPosition. For example, with selectedPosition 2, only the third row is white.
        if (selectedPosition == position) {
            holder.tvItemName.setSelected(true);
            holder.tvItemName.setPressed(true);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.business_center_bg));
            holder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvItemName.setSelected(false);
            holder.tvItemName.setPressed(false);
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvItemName.setBackgroundColor(context.getResources().getColor(R.color.popupwindow_background_color));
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
