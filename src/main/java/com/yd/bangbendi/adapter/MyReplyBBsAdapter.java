/*
 * Lists the user's forum replies, showing the replied thread's title, the reply text and the reply
 * date. A tap opens GroupsDetailActivity for the parent thread: the bean's infoid goes under ID_N,
 * alongside the event and group ids. Rows are recycled through a ViewHolder kept as the tag, a
 * null list counts as empty, and the click listener is replaced on each bind.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.bean.MyBBsBean;

import java.util.ArrayList;

/**
 * 我的论坛 - 我的回复：原帖标题、我的回复内容和时间。点击打开原帖（infoid）详情。
 */
public class MyReplyBBsAdapter extends BaseAdapter {
    private ArrayList<MyBBsBean.RELISTBean> beans;
    private Context context;

    public MyReplyBBsAdapter(ArrayList<MyBBsBean.RELISTBean> beans, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_reply_bbs, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // final so the listener captures the reply bound at this position.
        final MyBBsBean.RELISTBean bean = beans.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvNote.setText(bean.getNote());
        holder.tvDate.setText(bean.getCreatedate());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupsDetailActivity.class);
                intent.putExtra(GroupsDetailActivity.EVENTID, bean.getEventid_N());
                intent.putExtra(GroupsDetailActivity.GID, bean.getGid());
                // infoid names the replied thread, not the reply, so the detail screen shows the
                // whole thread.
                intent.putExtra(GroupsDetailActivity.ID_N, bean.getInfoid());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the title, note and date views of one reply row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvNote;
        TextView tvDate;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvNote = (TextView) view.findViewById(R.id.tv_note);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
