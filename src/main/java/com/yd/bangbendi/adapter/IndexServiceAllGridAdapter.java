/*
 * Binds ParentServiceBean.ServiceBean entries to single-text cells from item_one_text, showing
 * each getClassname(). The list passed to the constructor replaces the empty ArrayList set at the
 * field, so a null argument leaves mDatas null and getCount reports zero. Cells are recycled
 * through a ViewHolder kept in the view tag.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ParentServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全国服务“更多”里每个大类下的服务网格（最多 4 个），每格显示服务分类名。
 * 点击由 IndexServiceAllMoreAdapter 在网格上处理。
 */
public class IndexServiceAllGridAdapter extends BaseAdapter {
    private List<ParentServiceBean.ServiceBean> mDatas = new ArrayList<ParentServiceBean.ServiceBean>();
    private Context mContext;

    public IndexServiceAllGridAdapter(List<ParentServiceBean.ServiceBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ServiceBean itself, not any of its nested entries.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_text, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the class name is shown; no other field of the ServiceBean is read here.
        holder.tvContent.setText(mDatas.get(position).getClassname());
        return convertView;
    }

    static class ViewHolder {
        TextView tvContent;

        ViewHolder(View view) {
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
