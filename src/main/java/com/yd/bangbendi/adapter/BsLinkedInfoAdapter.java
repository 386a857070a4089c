/*
 * Shows each outbound link as a title above the raw link text. Each row's two TextViews are cached
 * in a ViewHolder kept in the row tag, so recycled rows skip findViewById.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BsLinkedInfos;

import java.util.ArrayList;

/**
 * 商家外链（推广地址）列表：标题和链接地址。点击由 BsWaiLianFragment 打开网页。
 */
public class BsLinkedInfoAdapter extends BaseAdapter {
    private ArrayList<BsLinkedInfos> beans;
    private Context context;

    public BsLinkedInfoAdapter(ArrayList<BsLinkedInfos> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bs_linked_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BsLinkedInfos bean = beans.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // The link is displayed as plain text only; this adapter sets no listener, so opening it
        // depends on the list's item click.
        holder.tvLink.setText(bean.getLink());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvLink;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvLink = (TextView) view.findViewById(R.id.tv_link);
        }
    }
}
