/*
 * Shows common questions as a numbered title with an optional summary line, binding
 * CommonProblemBean.NewslistBean items through a ViewHolder kept in the row tag. The number comes
 * from the row position, so it follows list order rather than any field of the bean.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.CommonProblemBean;

import java.util.ArrayList;

/**
 * 常见问题列表：编号加标题，下面是摘要。点击由 InviteCommonProblemActivity 打开详情，
 * 所以这里不给行设置点击监听。
 */
public class CommonProblemAdapter extends BaseAdapter {
    private ArrayList<CommonProblemBean.NewslistBean> list;
    private Context context;

    public CommonProblemAdapter(ArrayList<CommonProblemBean.NewslistBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_problem, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommonProblemBean.NewslistBean bean = list.get(position);
        // 从 1 开始编号，例如第一条显示 "1. 标题"
        holder.tvTitle.setText((position + 1) + ". " + bean.getTitle());
        // An empty or null summary hides its line. The other branch makes it visible again,
        // because a recycled row may arrive with it hidden.
        if (TextUtils.isEmpty(bean.getSummary())) {
            holder.tvSummary.setVisibility(View.GONE);
        } else {
            holder.tvSummary.setVisibility(View.VISIBLE);
            holder.tvSummary.setText(bean.getSummary());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvSummary;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvSummary = (TextView) view.findViewById(R.id.tv_summary);
        }
    }
}
