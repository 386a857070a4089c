/*
 * Draws forum-post rows in a list: title, content, author, source group, a count and an optional
 * picture. Each row's holder is reused through the view tag. The list given to the constructor
 * becomes the backing list, and loadMoreDatas appends to it in place and redraws, so pages pile up
 * in the caller's list.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.GroupsListBean;

import java.util.ArrayList;

public class IndexBBSAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's list.
     */
    ArrayList<GroupsListBean> mDatas = new ArrayList<>();
    Context mContext;

    public IndexBBSAdapter(ArrayList<GroupsListBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a holder in its tag is inflated again instead of being cast.
        if (convertView == null || convertView.getTag() == null) {
            // Inflated without a parent, so the row root's layout_* attributes are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_index_bbs, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GroupsListBean bean = mDatas.get(position);
        viewHolder.tvContent.setText(bean.getContent());
        // Nine leading spaces indent the first line of the title.
        viewHolder.tvTitle.setText("         " + bean.getTitle());
        viewHolder.tvUsername.setText(bean.getUsername());
        // Wraps the group name in the source label; for example, the group "读书" becomes
        // "发布于[读书吧]".
        viewHolder.tvFrom.setText("发布于[" + bean.getGroupsname() + "吧]");
        // Appending "" turns the number into a String, so the text overload of setText is called
        // and not the one that takes a resource id.
        viewHolder.tvNumbers.setText(bean.getNumber() + "");

        // An empty picture url hides the image, and this check runs on every bind because recycled
        // rows may still show an earlier post's picture.
        if (bean.getPicture1().length() > 0){
            // 复用的条目可能之前被隐藏了图片
            viewHolder.ivImg.setVisibility(View.VISIBLE);
            // Caches in memory and on disk, stretches the image to fit the view, decodes as
            // RGB_565, rounds the corners with radius 5 and shows no placeholder while loading.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(null).displayer(new RoundedBitmapDisplayer(5)).build();
            ImageLoader.getInstance().displayImage(bean.getPicture1(), viewHolder.ivImg, options);

        }else {
            viewHolder.ivImg.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Adds the new page to the end of the backing list and redraws every row.
     */
    public void loadMoreDatas(ArrayList<GroupsListBean> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @Bind(R.id.iv_top)
        ImageView ivTop;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.tv_from)
        TextView tvFrom;
        @Bind(R.id.tv_numbers)
        TextView tvNumbers;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
