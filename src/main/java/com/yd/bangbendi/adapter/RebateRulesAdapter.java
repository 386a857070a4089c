/*
 * Shows one row per rebate tier from a list of RebateRulesBean.RulesBean, putting the spend
 * threshold, cashback percentage and withdrawable amount into fixed Chinese phrases. getView
 * inflates item_rebate_rules for a new row view and keeps a ButterKnife-bound ViewHolder in its
 * tag. On reuse, it rewrites all three texts. A null list becomes an empty one, so the table
 * simply has no rows.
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
import com.yd.bangbendi.bean.RebateRulesBean;

import java.util.ArrayList;

/**
 * 返利规则表：每行一个等级，累计消费金额、返现比例和可提现金额。
 */
public class RebateRulesAdapter extends BaseAdapter {
    private ArrayList<RebateRulesBean.RulesBean> list;
    private Context context;

    public RebateRulesAdapter(ArrayList<RebateRulesBean.RulesBean> list, Context context) {
        this.list = list != null ? list : new ArrayList<RebateRulesBean.RulesBean>();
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
        // Row ids are just positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RebateRulesBean.RulesBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_rebate_rules, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Values are concatenated exactly as the getters return them. For example, T_Price 1000,
        // R_Scale 5 and A_Money 50 read 累计消费1000元, 返现5% and 可提现50元.
        holder.tvRulesPrice.setText("累计消费" + bean.getT_Price() + "元");
        holder.tvRulesScale.setText("返现" + bean.getR_Scale() + "%");
        holder.tvRulesMoney.setText("可提现" + bean.getA_Money() + "元");
        return convertView;
    }

    /**
     * Caches the three TextViews of a row view so a reused row only needs new text.
     */
    static class ViewHolder {
        @Bind(R.id.tv_rules_price)
        TextView tvRulesPrice;
        @Bind(R.id.tv_rules_scale)
        TextView tvRulesScale;
        @Bind(R.id.tv_rules_money)
        TextView tvRulesMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
