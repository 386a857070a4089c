/*
 * Shows the top-level service categories as list rows, each with a name, a repeating icon and a
 * nested grid of that category's sub-services. getView reads the bean at the position and reuses
 * the row's tagged ViewHolder when there is one. It then builds a fresh LocalServiceRightAdapter
 * from the bean's sub-list for the grid. The isAdd flag is shared state: setAdd stores it and
 * refreshes the list, so each redrawn row rebuilds its grid adapter with the new value.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.mvp.listeners.OnServiceItemClickListener;

import java.util.ArrayList;
import java.util.List;

import view.MyGridView;

public class NationalServiceRightAdapter extends BaseAdapter {
    /**
     * Replaced, not copied, by the constructor and by setDates, so a null list makes getCount
     * throw.
     */
    private List<ParentServiceBean.ServiceBean> dates = new ArrayList<>();
    private Context context;
    private  boolean isAdd =false;
    /**
     * 图片id
     */
    private int[] images = new int[]{R.drawable.img_life1, R.drawable.img_life2, R.drawable.img_life3,
            R.drawable.img_life4};

    public NationalServiceRightAdapter(List<ParentServiceBean.ServiceBean> dates, Context context) {
        this.dates = dates;
        this.context = context;
    }

    /**
     * Does not refresh the list, so call notifyDataSetChanged afterwards for the rows to change.
     */
    public void setDates(List<ParentServiceBean.ServiceBean> dates) {
        this.dates = dates;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParentServiceBean.ServiceBean bean = dates.get(position);
        ViewHolder viewHolder;
        // A view without a tag is inflated fresh, so the cast below only runs on views this
        // adapter has already tagged with a holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.item_service_cat, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置一级菜单
        viewHolder.name.setText(bean.getClassname());
        //设置一级类别图片
        if (position < images.length) {
            viewHolder.ivImg.setImageResource(images[position]);
        } else {
            viewHolder.ivImg.setImageResource(images[position % images.length]);
        }
        // A new sub-adapter is made on each call, so the grid matches this position's bean and the
        // current isAdd value.
        LocalServiceRightAdapter localServiceRightAdapter = new LocalServiceRightAdapter(bean.getList(), context);
        localServiceRightAdapter.setAdd(isAdd);
        viewHolder.parentLv.setAdapter(localServiceRightAdapter);
        viewHolder.parentLv.setOnItemClickListener(new OnServiceItemClickListener(context,
                OnServiceItemClickListener.NATIONAL, OnServiceItemClickListener.RIGHT));

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.iv_tip)
        ImageView ivTip;
        @Bind(R.id.parent_lv)
        MyGridView parentLv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
