/*
 * Supplies rows for a list of gold records, each showing the item text, a signed amount, a date
 * and a success or failure label. getView reuses a row through the holder stored in its tag and
 * rewrites every field, so recycled rows keep no old values. The holder saves the amount view's
 * starting text colors, so a debit row can restore them after the same view showed a green credit
 * row.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GoldDetailBean;

import java.util.ArrayList;

import utils.MyUtils;

//金币—详情
public class GoldDetailAdapter extends BaseAdapter {
    private ArrayList<GoldDetailBean> list;
    private Context context;

    public GoldDetailAdapter(ArrayList<GoldDetailBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        GoldDetailBean itemBean = list.get(i);
        ViewHolder holder;
        // A view without a tag is treated like no view, and a fresh row is inflated.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_gold_detail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        holder.item.setText(itemBean.getItem());
        // The flag is compared to the exact string "True", so any other value, including "true",
        // gives the minus sign. Example: amount 10 with "True" shows "+ 10" in green; otherwise it
        // shows "- 10" in the saved colors.
        if (itemBean.getIdentstate_B().equals("True")) {
            holder.gold.setText("+ " + itemBean.getAmount_N());
            holder.gold.setTextColor(Color.GREEN);
        } else {
            holder.gold.setText("- " + itemBean.getAmount_N());
            holder.gold.setTextColor(holder.goldColors);
        }
        // The date is written only when present. When it is null, the text view is cleared.
        if (itemBean.getCreatedate_D() != null) {
            holder.time.setText(MyUtils.getTime(itemBean.getCreatedate_D(), "yyyy-MM-dd"));
        } else {
            holder.time.setText("");
        }
        // Same exact "True" test: it shows 成功, and any other value shows 失败.
        if (itemBean.getIsok_B().equals("True")) {
            holder.is.setText("成功");
        } else {
            holder.is.setText("失败");
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item)
        TextView item;
        @Bind(R.id.gold)
        TextView gold;
        @Bind(R.id.is)
        TextView is;
        @Bind(R.id.time)
        TextView time;
        ColorStateList goldColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            goldColors = gold.getTextColors();
        }
    }
}
