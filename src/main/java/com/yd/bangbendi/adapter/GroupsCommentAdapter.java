/*
 * Lists comments from a detail bean ten at a time in a ListView. The constructor keeps the full
 * list and shows page 1, setPageIndexContent copies one page into the displayed list and
 * refreshes, and getView fills a row from that page. Tapping a row's reply view calls back into
 * the hosting GroupsDetailActivity to open the comment input addressed to that user.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.bean.GroupsDetailBean;

import java.util.ArrayList;
import java.util.List;

import utils.MyUtils;

import view.CircleImageView;

public class GroupsCommentAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Holds the rows of the current page only; getCount, getItem and getView read this list, never
     * allmDatas.
     */
    List<GroupsDetailBean.ListsBean> mDatas = new ArrayList<>();
    /**
     * The whole comment list, replaced in the constructor by the caller's list itself rather than
     * a copy.
     */
    List<GroupsDetailBean.ListsBean> allmDatas = new ArrayList<>();

    public GroupsCommentAdapter(Context context, List<GroupsDetailBean.ListsBean> list) {
        mContext = context;
        allmDatas = list;

        setPageIndexContent(1);
    }

    /**
     * 分页逻辑
     *
     * @param pageIndex
     */
    public void setPageIndexContent(int pageIndex) {
        // Page count rounds up: 23 comments gives (23 + 9) / 10 = 3 pages. Pages are numbered from
        // 1, and a pageIndex above the count leaves the current page as it is and sends no
        // refresh.
        int pagers = (allmDatas.size() + 9) / 10;
        if (pageIndex <= pagers) {
            mDatas.clear();
            int minside = (pageIndex - 1) * 10;
            // For page 3 of 23 comments, minside is 20 and maxside is 29, clamped to 22, so the
            // last page holds 3 rows.
            int maxside = pageIndex * 10 - 1;
            if (maxside >= allmDatas.size()) {
                maxside = allmDatas.size() - 1;
            }
            for (int i = minside; i <= maxside; i++) {
                mDatas.add(allmDatas.get(i));
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses the holder stored as the row's tag; a recycled view that has no tag is inflated
        // afresh.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final GroupsDetailBean.ListsBean bean = mDatas.get(position);
        //用户名称
        holder.tvCommentName.setText(bean.getUsername());
        //时间设置
        holder.tvTime.setText(MyUtils.getInterval(bean.getCreatedate()));
        //文字回复评论
        holder.tvContent.setText(bean.getNote());
        // The listener is set on every bind so a recycled row acts on its current comment. The
        // context must be a GroupsDetailActivity, or the click fails with a ClassCastException.
        holder.ivSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((GroupsDetailActivity) mContext).setCommentVisible(View.VISIBLE);
                ((GroupsDetailActivity) mContext).setEditTextStr(bean.getUsername());
                ((GroupsDetailActivity) mContext).tag = "comment";
            }
        });
        //用户头像图片显示
        ImageLoader.getInstance().displayImage(bean.getUserface(), holder.ivCircle);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_circle)
        CircleImageView ivCircle;
        @Bind(R.id.tv_comment_name)
        TextView tvCommentName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_source)
        TextView ivSource;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
