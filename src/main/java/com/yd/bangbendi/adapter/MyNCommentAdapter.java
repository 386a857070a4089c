/*
 * Lists the user's comments on news items. Each row shows the news title, the comment text and the
 * comment date, and a tap opens NewsDetailActivity for the commented item. The row layout includes
 * a score view that this adapter hides. Rows are recycled through a ViewHolder kept as the tag, a
 * null list counts as empty, and each bind sets a new click listener for the bean at that
 * position.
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
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.bean.MyCommentBean;

import java.util.ArrayList;

/**
 * 我的评论 - 资讯：被评论的资讯标题、我的评论内容和时间。点击打开该资讯详情。
 */
public class MyNCommentAdapter extends BaseAdapter {
    private ArrayList<MyCommentBean> beans;
    private Context context;

    public MyNCommentAdapter(ArrayList<MyCommentBean> beans, Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_comment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyCommentBean bean = beans.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvNote.setText(bean.getNote());
        // Hidden on every bind, so the score area stays hidden even on recycled rows.
        holder.tvScore.setVisibility(View.GONE);
        holder.tvDate.setText(bean.getCreatedate_D());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsDetailActivity.class);
                // Same keys and string form as MyCollectionaAdapter's default detail, with the
                // info id naming the news item.
                intent.putExtra("id", bean.getInfoid_N() + "");
                intent.putExtra("eventid", bean.getEventid_N() + "");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the title, note, score and date views of one comment row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvNote;
        TextView tvScore;
        TextView tvDate;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvNote = (TextView) view.findViewById(R.id.tv_note);
            tvScore = (TextView) view.findViewById(R.id.tv_score);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
