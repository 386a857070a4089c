/*
 * Lists wallet transactions in rows showing an item name, a time and a signed amount in yuan. The
 * rows come from either consumption records or income records. beans decides the source: when it
 * is null, every count, item and row comes from inBeans instead. The type passed to the
 * constructor alone decides the sign and colour of the amount; it is not derived from which list
 * is in use.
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
import com.yd.bangbendi.bean.ConsumeBean;
import com.yd.bangbendi.bean.MoneyBean;

import java.util.ArrayList;

import utils.CodeUtil;

public class TransactionRecordAdapter extends BaseAdapter {
    private ArrayList<ConsumeBean> beans;
    private ArrayList<MoneyBean.IncomeListBean> inBeans;
    private Context context;
    /**
     * 1 means income, shown with a plus sign in text_add_money; any other value is shown as an
     * expense with a minus sign in text_price.
     */
    private int type = 1;

    public TransactionRecordAdapter(Context context, ArrayList<ConsumeBean> beans, ArrayList<MoneyBean.IncomeListBean> inBeans, int type) {
        this.context = context;
        this.beans = beans;
        this.inBeans = inBeans;
        this.type = type;
    }

    @Override
    public int getCount() {
        // beans takes precedence whenever it is non-null; otherwise inBeans must be non-null for
        // counting, fetching and drawing rows.
        return beans == null ? inBeans.size() : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans == null ? inBeans.get(position) : beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsumeBean bean = null;
        MoneyBean.IncomeListBean inBean = null;
        if (beans != null) {
            bean = beans.get(position);
        } else {
            inBean = inBeans.get(position);
        }
        ViewHolder holder;
        // Rows inflated here always get a holder tag, so views this adapter handed out can be cast
        // back on reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_wallet_transaction_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item, time, money;
        if (bean != null) {
            item = bean.getItem();
            time = bean.getCreatedate_D();
            money = bean.getAmount_N();
            boolean str = bean.getIdentstate_B().equals("True");

        } else {
            if (inBean.getId_N() == null) {

            }
            item = inBean.getItem();
            time = inBean.getCreatedate_D();
            money = inBean.getAmount_N();
        }
        // The raw amount string passes through CodeUtil.priceDoubleNum before display, and the
        // sign is added afterwards.
        money = CodeUtil.priceDoubleNum(money);
        holder.tvItemName.setText(item);
        holder.tvItemTime.setText(time);
        String isAdd;
        int colorAdd = context.getResources().getColor(R.color.text_add_money);
        int colorSub = context.getResources().getColor(R.color.text_price);
        //1：收入  2：支出
        if (type == 1) {
            isAdd = "+";
            isAdd += money;
            holder.tvMoney.setTextColor(colorAdd);
        } else {
            isAdd = "-";
            isAdd += money;
            holder.tvMoney.setTextColor(colorSub);
        }
        holder.tvMoney.setText(isAdd + "元");
        return convertView;
    }

    /**
     * Holds the row's text views; it is bound once per inflated row and kept as that row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_introduce)
        TextView tvItemIntroduce;
        @Bind(R.id.tv_item_time)
        TextView tvItemTime;
        @Bind(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
