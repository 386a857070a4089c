/*
 * Binds payment records to rows that show payer name, payment method, amount and time. getView
 * fills a recycled row and runs the raw pay type through payTypeText to get a display label.
 * Amount and time strings are shown unchanged. A null record list gives zero rows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.MoneyPayLogBean;

import java.util.ArrayList;

/**
 * 收款记录列表，列与 payment_records 的表头一致：付款人、支付方式、金额、时间。
 */
public class MoneyLogAdapter extends BaseAdapter {
    private ArrayList<MoneyPayLogBean> beans;
    private Context context;

    public MoneyLogAdapter(ArrayList<MoneyPayLogBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_money_log, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MoneyPayLogBean bean = beans.get(position);
        holder.name.setText(bean.getUsername());
        // The label shown comes from payTypeText, not from the raw field.
        holder.tvZfb.setText(payTypeText(bean.getPaytype()));
        holder.money.setText(bean.getMoney());
        holder.time.setText(bean.getCreatedate());
        return convertView;
    }

    /**
     * 支付方式转成文字；认不出的值原样显示。
     */
    static String payTypeText(String payType) {
        // A null type is shown as an empty label.
        if (payType == null) {
            return "";
        }
        // Matching uses this trimmed, lower-cased copy. For example, " ALIPAY " and "0" give the
        // Alipay label, "WxPay" and "1" give the WeChat label, and "2" falls through.
        String p = payType.trim().toLowerCase();
        // Alipay is tested first, so a value that contains both labels is shown as Alipay.
        if (p.equals("0") || p.equals("alipay") || p.contains("支付宝")) {
            return "支付宝";
        }
        if (p.equals("1") || p.equals("wechat") || p.equals("weixin") || p.equals("wxpay") || p.contains("微信")) {
            return "微信";
        }
        // Unmatched input comes back in its original form, untrimmed and with its case unchanged.
        return payType;
    }

    /**
     * Holds the four text views of one record row.
     */
    static class ViewHolder {
        TextView name;
        TextView tvZfb;
        TextView money;
        TextView time;

        ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.name);
            tvZfb = (TextView) view.findViewById(R.id.tv_zfb);
            money = (TextView) view.findViewById(R.id.money);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
