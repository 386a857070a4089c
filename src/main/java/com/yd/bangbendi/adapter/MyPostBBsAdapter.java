/*
 * Lists forum threads the user posted: title, group name, content, read count, reply count and
 * date. Tapping a row opens GroupsDetailActivity with the thread's event id, group id and thread
 * id. Rows are recycled through a ViewHolder kept as the tag, and a null list shows nothing.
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
 * 我的论坛 - 我发的帖：标题、所在小组、内容、阅读数、回复数和时间。点击打开帖子详情。
 */
public class MyPostBBsAdapter extends BaseAdapter {
    private ArrayList<MyBBsBean.NEWLISTBean> beans;
    private Context context;

    public MyPostBBsAdapter(ArrayList<MyBBsBean.NEWLISTBean> beans, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_post_bbs, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyBBsBean.NEWLISTBean bean = beans.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvGroup.setText(bean.getGroupsname());
        holder.tvContent.setText(bean.getContent());
        // The label is whatever getHits returns, followed by a suffix; 12 becomes 12人阅读.
        holder.tvHits.setText(bean.getHits() + "人阅读");
        // Same pattern for replies; 3 becomes 3回复.
        holder.tvNumber.setText(bean.getNumber() + "回复");
        holder.tvDate.setText(bean.getCreatedate());
        // Replaced on each bind, so a recycled row opens its current thread.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupsDetailActivity.class);
                // These extras keep the getters' own types, whereas MyCForumAdapter passes strings
                // under the same keys.
                intent.putExtra(GroupsDetailActivity.EVENTID, bean.getEventid_N());
                intent.putExtra(GroupsDetailActivity.GID, bean.getGid());
                // The thread's own id goes under ID_N; MyReplyBBsAdapter puts the parent thread's
                // infoid there instead.
                intent.putExtra(GroupsDetailActivity.ID_N, bean.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the six text views of one thread row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvGroup;
        TextView tvContent;
        TextView tvHits;
        TextView tvNumber;
        TextView tvDate;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvGroup = (TextView) view.findViewById(R.id.tv_group);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvHits = (TextView) view.findViewById(R.id.tv_hits);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
