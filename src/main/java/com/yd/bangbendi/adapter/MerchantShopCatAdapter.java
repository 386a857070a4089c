/*
 * Shows category tabs from a list of catalog beans, each tab a title with an underline view.
 * Selection is stored on the beans themselves. setChecked marks one index and refreshes, and
 * getView reads each bean's checked flag to style the title and underline. Because the state lives
 * in the list, getmList returns that same list, and checked changes made through it appear on the
 * next refresh.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.MerchantSchoolCatBean;

import java.util.ArrayList;

/**
 * 商家学堂顶部横向分类。选中状态记在 bean 的 checked 上：选中项文字置为不可用（选中色）并显示下划线。
 */
public class MerchantShopCatAdapter extends BaseAdapter {
    private ArrayList<MerchantSchoolCatBean.CatalogBean> mList;
    private Context context;

    public MerchantShopCatAdapter(ArrayList<MerchantSchoolCatBean.CatalogBean> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }

    public ArrayList<MerchantSchoolCatBean.CatalogBean> getmList() {
        return mList;
    }

    /**
     * 只选中 position 一项，其余取消；并刷新。
     */
    public void setChecked(int position) {
        // Requires a non-null list. Only the matching index becomes true. With three items and
        // position 1, the flags become false, true, false. A position outside 0..size-1 leaves
        // every item unchecked.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_shop_cat, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MerchantSchoolCatBean.CatalogBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // Disabled means selected here: the title stays enabled only for unchecked items.
        holder.tvTitle.setEnabled(!bean.isChecked());
        // INVISIBLE rather than GONE keeps the underline's space, so tab heights don't shift when
        // the selection moves.
        holder.tvLine.setVisibility(bean.isChecked() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * Caches the title and underline views of one inflated tab row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvLine;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvLine = (TextView) view.findViewById(R.id.tv_line);
        }
    }
}
