/*
 * Binds invitation categories to grid cells that show only each category's title. Each cell reuses
 * a tagged ViewHolder and keeps no selection state.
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
import com.yd.bangbendi.bean.ItemClassTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择版块的网格：每格一个邀约分类名称。点击由 PublishTypeFragment 处理。
 */
public class PublishTypeAdapter extends BaseAdapter {
    private Context context;
    private List<ItemClassTitleBean> list;

    public PublishTypeAdapter(Context context, List<ItemClassTitleBean> list) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<ItemClassTitleBean>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The id reported to item click listeners is the bean's class id, not the position, so a
     * handler can use the id argument directly. Two beans with the same class id report the same
     * id.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).getClassid();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemClassTitleBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_publish_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTypeName.setText(bean.getTitle());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_type_name)
        TextView tvTypeName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
