/*
 * Binds SubordinateBean.ListBean entries to rows that show name, phone and joining date, and
 * reuses rows through a ViewHolder kept in the view tag. Row ids come from each entry's userid
 * rather than from its position.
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
import com.yd.bangbendi.bean.SubordinateBean;

import java.util.ArrayList;
import java.util.List;

import utils.MyUtils;

/**
 * 部门业绩里的下级列表：名称、手机号和加入日期。列表按引用持有，翻页时调用者追加后刷新；
 * 点击由 SubordinateActivity 处理。
 */
public class SubordinateAdapter extends BaseAdapter {
    private Context context;
    private List<SubordinateBean.ListBean> beans;

    public SubordinateAdapter(Context context, List<SubordinateBean.ListBean> beans) {
        this.context = context;
        // Never null after construction; a null argument becomes an empty list, so getCount
        // returns 0.
        this.beans = beans != null ? beans : new ArrayList<SubordinateBean.ListBean>();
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
        // The entry's userid, widened to long, serves as the row id, so the id stays with the
        // person when rows are inserted or removed before it.
        return beans.get(position).getUserid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubordinateBean.ListBean bean = beans.get(position);
        ViewHolder holder;
        // Only a newly inflated row gets a new holder; recycled rows reuse the one in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_subordinate, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSubordinateName.setText(bean.getCname());
        holder.tvSubordinatePhone.setText(bean.getPhone());
        // createdate is formatted by MyUtils.getTime with the pattern yyyy-MM-dd, so only year,
        // month and day are shown and no time of day.
        holder.tvSubordinateTime.setText(MyUtils.getTime(bean.getCreatedate(), "yyyy-MM-dd"));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_subordinate_name)
        TextView tvSubordinateName;
        @Bind(R.id.tv_subordinate_phone)
        TextView tvSubordinatePhone;
        @Bind(R.id.tv_subordinate_time)
        TextView tvSubordinateTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
