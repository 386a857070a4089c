/*
 * Binds GroupsListBean posts to rows and opens GroupsDetailActivity when a row is tapped. The list
 * is held by reference, and setLoadMoreData appends each new page to it and then refreshes, so
 * later pages build on the list the caller passed in when that list was not null. getView reuses
 * rows through a tagged holder, strips HTML tags from the title and content with HtmlUtil, shows
 * the post time as an interval from MyUtils, and loads the avatar and at most one post picture
 * through the shared ImageLoader.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.utils.HtmlUtil;

import java.util.ArrayList;

import utils.MyUtils;

/**
 * 广场论坛的帖子列表：发帖人、时间、标题、正文摘要、第一张图片、所属小组、阅读数和回复数。
 * 点击一行打开帖子详情。
 */
public class SquareAndForumListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<GroupsListBean> beans;

    public SquareAndForumListAdapter(Context context, ArrayList<GroupsListBean> beans) {
        this.context = context;
        this.beans = beans != null ? beans : new ArrayList<GroupsListBean>();
    }

    /**
     * 加载更多：追加到当前列表并刷新
     */
    public void setLoadMoreData(ArrayList<GroupsListBean> mDatas) {
        // A null page adds nothing, but the refresh still runs.
        if (mDatas != null) {
            beans.addAll(mDatas);
        }
        notifyDataSetChanged();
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
        // Row ids are plain positions, so they shift when earlier pages change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GroupsListBean bean = beans.get(position);
        ViewHolder holder;
        // A new holder is made only when no recycled row is offered.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_square_forum_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.getUsername());
        holder.tvTime.setText(MyUtils.getInterval(bean.getCreatedate()));
        holder.tvTitle.setText(HtmlUtil.delHTMLTag(bean.getTitle()));
        holder.tvContent.setText(HtmlUtil.delHTMLTag(bean.getContent()));
        holder.tvGroupsName.setText(bean.getGroupsname());
        // Hits and number are joined as they are; for example, 12 and 3 give 12阅读 and 3回复.
        holder.tvHits.setText(bean.getHits() + "阅读");
        holder.tvNumber.setText(bean.getNumber() + "回复");

        // For an empty URL or a failed load, the avatar falls back to the launcher icon, with
        // default scaling and no rounding.
        DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .build();
        ImageLoader.getInstance().displayImage(bean.getUserface(), holder.ivHead, headOptions);

        // 取第一张不为空的图片，都没有时隐藏图片位
        String imageurl = "";
        // picture1 to picture4 are checked in order. For example, with picture1 empty and picture2
        // and picture3 set, picture2 is shown and the rest are ignored.
        if (!TextUtils.isEmpty(bean.getPicture1())) {
            imageurl = bean.getPicture1();
        } else if (!TextUtils.isEmpty(bean.getPicture2())) {
            imageurl = bean.getPicture2();
        } else if (!TextUtils.isEmpty(bean.getPicture3())) {
            imageurl = bean.getPicture3();
        } else if (!TextUtils.isEmpty(bean.getPicture4())) {
            imageurl = bean.getPicture4();
        }
        // Visibility is set in both branches because a recycled row may still carry the state of
        // the previous post.
        if (TextUtils.isEmpty(imageurl)) {
            holder.ivImg.setVisibility(View.GONE);
        } else {
            holder.ivImg.setVisibility(View.VISIBLE);
            // Post images are rounded by 8 pixels, decoded as RGB_565, show nothing while loading
            // and use their own failure icon.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(8))
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .showImageOnLoading(null)
                    .showImageOnFail(R.drawable.icon_no)
                    .build();
            ImageLoader.getInstance().displayImage(imageurl, holder.ivImg, options);
        }

        // A new listener is bound each time, so a recycled row opens the post it now shows. The
        // bean is passed as the GroupsData extra, which compiles only because GroupsListBean is
        // Parcelable or Serializable.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupsDetailActivity.class);
                intent.putExtra("GroupsData", bean);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the nine views found once for each inflated row; ButterKnife.bind fills them from the
     * annotated ids.
     */
    static class ViewHolder {
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_groups_name)
        TextView tvGroupsName;
        @Bind(R.id.tv_hits)
        TextView tvHits;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
