/*
 * Lists the merchants an agent brought in, one company name per row, bound from
 * AgencyMerchantBean.ListBean items. getView inflates a row only when none is recycled, keeps its
 * TextView in a ViewHolder stored as the row's tag, and reuses that holder for recycled rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.AgencyMerchantBean;

import java.util.List;

/**
 * 合伙人业绩 - 代理商家列表。每行显示商家名称，点击由 AchievementActivity 处理。
 * 列表按引用保存，调用方追加数据后调用 notifyDataSetChanged。
 */
public class AgencyMerchantAdapter extends BaseAdapter {

    private Context context;
    private List<AgencyMerchantBean.ListBean> beans;
    private LayoutInflater inflater;

    public AgencyMerchantAdapter(Context context, List<AgencyMerchantBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return beans == null ? 0 : beans.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but without attaching gives the row the list's layout
            // params; the list adds the row itself.
            convertView = inflater.inflate(R.layout.item_agency_merchant, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AgencyMerchantBean.ListBean bean = beans.get(position);
        // Only cname is shown; no listener is set here.
        holder.tvCompanyName.setText(bean.getCname());
        return convertView;
    }

    static class ViewHolder {
        TextView tvCompanyName;

        ViewHolder(View view) {
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
        }
    }
}
