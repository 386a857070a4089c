/*
 * Turns a list of RebateListBean records into list rows that show the item, a signed and coloured
 * amount, the status and the date. getView recycles rows through a ViewHolder kept as the view's
 * tag; the holder's constructor binds its four TextViews through ButterKnife. A null list is
 * replaced with an empty one, so getCount returns 0 instead of failing. The adapter keeps the
 * caller's list object itself rather than a copy.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RebateListBean;

import java.util.ArrayList;

import utils.MyUtils;

/**
 * 返利记录：项目、金额（入账为 +，支出为 -）、状态和日期。
 */
public class RebateListAdapter extends BaseAdapter {
    private ArrayList<RebateListBean> list;
    private Context context;

    public RebateListAdapter(ArrayList<RebateListBean> list, Context context) {
        // Null falls back to an empty list, so getCount, getItem and getView never dereference a
        // null list.
        this.list = list != null ? list : new ArrayList<RebateListBean>();
        this.context = context;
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
        // The position doubles as the id, so an id follows the slot, not the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RebateListBean itemBean = list.get(position);
        ViewHolder holder;
        // The tag check covers a recycled view that carries no holder: such a view is not reused,
        // and a fresh row is inflated instead.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // With a null parent, the layout_ attributes on the layout's root are not applied at
            // inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rebate_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvRebateItem.setText(itemBean.getItem());
        // 与金币明细相同，"True" 为入账
        if ("True".equals(itemBean.getIdentstate_B())) {
            holder.tvRebateAmount.setText("+ " + itemBean.getAmount_N());
            // Both branches set the colour explicitly, because a recycled row would otherwise keep
            // the previous row's colour.
            holder.tvRebateAmount.setTextColor(Color.GREEN);
        } else {
            // Anything other than exactly "True" lands here, including null, "False" or "true".
            // For example, amount 5 reads "- 5" in text_red.
            holder.tvRebateAmount.setText("- " + itemBean.getAmount_N());
            holder.tvRebateAmount.setTextColor(context.getResources().getColor(R.color.text_red));
        }
        // Only the exact string "True" shows 成功; null and every other value show 处理中.
        holder.tvRebateState.setText("True".equals(itemBean.getIsok_B()) ? "成功" : "处理中");
        // The pattern yyyy-MM-dd keeps only the day, with no time of day.
        holder.tvRebateTime.setText(MyUtils.getTime(itemBean.getCreatedate_D(), "yyyy-MM-dd"));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_rebate_item)
        TextView tvRebateItem;
        @Bind(R.id.tv_rebate_amount)
        TextView tvRebateAmount;
        @Bind(R.id.tv_rebate_state)
        TextView tvRebateState;
        @Bind(R.id.tv_rebate_time)
        TextView tvRebateTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
