/*
 * Lists payment methods, each row with an icon, a name and an optional description, and marks a
 * single chosen row with a check image. The chosen position lives in the adapter and is compared
 * with each row's position as the row is drawn.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.PayBean;

import java.util.ArrayList;

public class PayStatusAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PayBean> beans;
    /**
     * Row 0 is marked by default; a value outside 0 to count minus 1 marks no row.
     */
    private int itemSelectPosition = 0;
    private int type = -1;


    public PayStatusAdapter(Context context, ArrayList<PayBean> beans) {
        this.context = context;
        this.beans = beans;
    }
    public PayStatusAdapter(Context context, ArrayList<PayBean> beans,int type) {
        this.type = type;
        this.context = context;
        this.beans = beans;
    }

    /**
     * Only stores the position; the list must be redrawn, for example with notifyDataSetChanged,
     * before the check mark moves.
     */
    public void setItemSelectPosition(int itemSelectPosition) {
        this.itemSelectPosition = itemSelectPosition;
    }


    public int getItemSelectPosition() {
        return itemSelectPosition;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        PayBean bean = beans.get(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pay, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.getName());
        // Empty or null content hides the line, and non-empty content shows it again, so a
        // recycled row never shows the previous method's text.
        if (TextUtils.isEmpty(bean.getContent())){
            holder.tvContent.setVisibility(View.GONE);
        }else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(bean.getContent());
        }
        holder.imgDra.setImageResource(bean.getDrawAbleInt());
        holder.imgSelect.setImageResource(R.drawable.choose);
        // Both branches set visibility, so a recycled row drops a stale check mark.
        if (position == itemSelectPosition) {
            holder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelect.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches a row's four views so each inflated row looks them up only once.
     */
    static class ViewHolder {
        @Bind(R.id.img_dra)
        ImageView imgDra;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.img_select)
        ImageView imgSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
