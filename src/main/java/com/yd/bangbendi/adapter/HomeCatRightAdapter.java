/*
 * Lists the service groups of one category, each row showing the group name, an expand/collapse
 * icon and a grid of its entries. At most one group is expanded: the one at itemSelectPosition
 * when upOrDown is true, fixed at construction. Tapping the icon does not change this adapter; it
 * calls setItemAdapter on the HomeCatLeftAdapter, which replaces this adapter with a new one
 * carrying the new expanded position.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.HomeListCatBean;

import java.util.ArrayList;

import utils.MyUtils;

import view.FinalToast;
import view.MyGridView;

public class HomeCatRightAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<HomeListCatBean.ServiceBean> beans;

    private HomeCatLeftAdapter catLeftAdapter;
    /**
     * Position of the expanded group, or -1 when none is.
     */
    private int itemSelectPosition = -1;
    private boolean upOrDown;

    public HomeCatRightAdapter(Context context, ArrayList<HomeListCatBean.ServiceBean> serviceBean, HomeCatLeftAdapter catLeftAdapter, int itemSelectPosition, boolean upOrDown) {
        this.context = context;
        this.beans = serviceBean;
        this.catLeftAdapter = catLeftAdapter;
        this.itemSelectPosition = itemSelectPosition;
        this.upOrDown = upOrDown;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final HomeListCatBean.ServiceBean serviceBean = beans.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_cat_right, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(serviceBean.getClassname());
        ArrayList<HomeListCatBean.ServiceBean.ListBean> listBean = (ArrayList<HomeListCatBean.ServiceBean.ListBean>) serviceBean.getList();
        final ViewHolder finalHolder = holder;
        // A fresh list on each bind, handed to a new HomeCatRightGridAdapter, so the grid never
        // shares entries with a recycled row.
        final ArrayList<HomeListCatBean.ServiceBean.ListBean> SublistBean = new ArrayList<HomeListCatBean.ServiceBean.ListBean>();//切割后的数据列表

        // The grid is filled only when the group has entries; otherwise it is hidden.
        if (listBean.size() > 0) {
            finalHolder.gvList.setVisibility(View.VISIBLE);

            //赋值
            if (listBean.size() < 6 || (itemSelectPosition == position && upOrDown)) {
                SublistBean.addAll(listBean);
            } else {
                for (int i = 0; i < 6; i++) {
                    SublistBean.add(listBean.get(i));
                }
            }

            // The up icon marks the expanded group, the down icon every other group.
            if (itemSelectPosition == position && upOrDown) {
                finalHolder.img.setImageResource(R.drawable.return_up);
            } else {
                finalHolder.img.setImageResource(R.drawable.return_down);
            }

            final HomeCatRightGridAdapter mAdapter = new HomeCatRightGridAdapter(context, SublistBean);
            holder.gvList.setAdapter(mAdapter);
            // The grid height is set after the adapter is attached, so it is measured from the
            // entries being shown.
            MyUtils.setListViewHeightBasedOnChildren(finalHolder.gvList);//动态设置MyGridView的高度
            mAdapter.notifyDataSetChanged();
        } else {
            finalHolder.gvList.setVisibility(View.GONE);
            finalHolder.img.setImageResource(R.drawable.return_down);
        }

        // Tapping the expanded group's icon collapses every group via -1; tapping any other
        // group's icon expands that one and closes the previous, since only one position is
        // passed. Each case shows a short toast first.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击展开和收起的逻辑
                if (upOrDown && position == itemSelectPosition) {
                    FinalToast.ErrorContext(context, "关闭");
                    catLeftAdapter.setItemAdapter(-1, false);
                } else {
                    FinalToast.ErrorContext(context, "展开");
                    catLeftAdapter.setItemAdapter(position, true);
                }
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.main_item)
        LinearLayout mainItem;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.gv_list)
        MyGridView gvList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
