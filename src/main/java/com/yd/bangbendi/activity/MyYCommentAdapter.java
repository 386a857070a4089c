/*
 * List adapter for the user's comments on directory entries; each row shows the entry title, the
 * comment text, an optional score and the creation date from a MyCommentBean. getView reuses
 * recycled rows through a ViewHolder stored as the row's tag, so findViewById runs only once per
 * inflated row.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.MyCommentBean;

import java.util.ArrayList;

/**
 * 我的评论 - 黄页（机构）：机构名、评分、我的评论内容和时间。
 * MyCommentActivity 不导入就直接使用它，所以放在 activity 包里。
 */
public class MyYCommentAdapter extends BaseAdapter {
    private ArrayList<MyCommentBean> beans;
    private Context context;

    public MyYCommentAdapter(ArrayList<MyCommentBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids do not stay stable when the list changes.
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
        MyCommentBean bean = beans.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvNote.setText(bean.getNote());
        // An empty or null score hides the score view; otherwise the view is shown with a label,
        // so a score of "4.5" appears as "评分：4.5". Visibility is set in both branches because a
        // recycled row may still carry the other state.
        if (TextUtils.isEmpty(bean.getScore_N())) {
            holder.tvScore.setVisibility(View.GONE);
        } else {
            holder.tvScore.setVisibility(View.VISIBLE);
            holder.tvScore.setText("评分：" + bean.getScore_N());
        }
        holder.tvDate.setText(bean.getCreatedate_D());
        return convertView;
    }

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
