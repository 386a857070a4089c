/*
 * Binds group posts to rows showing the author, time, title, text, counters and up to three
 * pictures. The list can come through the constructor or setmDatas. getmDatas returns that same
 * list object, so items appended through it appear after notifyDataSetChanged. With the
 * no-argument constructor there is no context, so rows are inflated from the parent's context
 * instead.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

/**
 * 小组帖子列表：发帖人头像、昵称、时间，帖子标题、内容、最多三张图片，阅读数和回复数。
 * 点击由 GroupsListsActivity 打开详情；上拉时调用方向 getmDatas() 追加后刷新。
 */
public class GroupListsAdapter extends BaseAdapter {
    /**
     * The empty list survives only with the no-argument constructor; the other constructor
     * replaces it with the caller's list, which may be null and then yields zero rows.
     */
    private ArrayList<GroupsListBean> mDatas = new ArrayList<GroupsListBean>();
    private Context mContext;

    public GroupListsAdapter(ArrayList<GroupsListBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    /**
     * 空列表、无 context；在 setmDatas 之前没有行。
     */
    public GroupListsAdapter() {
        super();
    }

    public ArrayList<GroupsListBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(ArrayList<GroupsListBean> mDatas) {
        // Swaps the list without calling notifyDataSetChanged, so the rows change only on the next
        // refresh.
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is inflated anew, so the cast below is not reached
        // with a null tag.
        if (convertView == null || convertView.getTag() == null) {
            // Falls back to the parent's context when the no-argument constructor left mContext
            // null.
            convertView = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(R.layout.item_group_lists, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupsListBean item = mDatas.get(position);
        ImageLoader.getInstance().displayImage(item.getUserface(), holder.ivHeard);
        holder.tvName.setText(item.getUsername());
        holder.tvTime.setText(item.getCreatedate());
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // Counts are shown with fixed suffixes, e.g. hits 12 shows as 12人阅读 and number 3 shows as
        // 3回复.
        holder.tvHits.setText(item.getHits() + "人阅读");
        holder.tvNumber.setText(item.getNumber() + "回复");
        // Each of the three slots is decided on its own, so a post with only picture1 and picture3
        // shows the first and third and hides the middle one.
        showImage(holder.imgIconOne, item.getPicture1());
        showImage(holder.imgIconTwo, item.getPicture2());
        showImage(holder.imgIconThree, item.getPicture3());
        return convertView;
    }

    /**
     * 空地址隐藏该图片位，否则显示并加载（复用的行需要重新显示）。
     */
    private void showImage(ImageView iv, String url) {
        // Null and empty strings both hide the slot, and GONE also removes its space from the row.
        if (TextUtils.isEmpty(url)) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(url, iv);
        }
    }

    /**
     * Caches the ten child views of a row; the three picture slots are shown or hidden per bind by
     * showImage.
     */
    static class ViewHolder {
        ImageView ivHeard;
        TextView tvName;
        TextView tvTime;
        TextView tvTitle;
        TextView tvContent;
        ImageView imgIconOne;
        ImageView imgIconTwo;
        ImageView imgIconThree;
        TextView tvHits;
        TextView tvNumber;

        ViewHolder(View view) {
            ivHeard = (ImageView) view.findViewById(R.id.iv_heard);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            imgIconOne = (ImageView) view.findViewById(R.id.img_icon_one);
            imgIconTwo = (ImageView) view.findViewById(R.id.img_icon_two);
            imgIconThree = (ImageView) view.findViewById(R.id.img_icon_three);
            tvHits = (TextView) view.findViewById(R.id.tv_hits);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
        }
    }
}
