/*
 * Lists forum posts found by search, one SearchGroupBean per row: the poster's avatar, name and
 * time, the title, a plain-text body excerpt, the group name, and the read and reply counts.
 * getView recycles rows through a tagged ButterKnife ViewHolder and writes every text field on
 * each call. Tags are stripped from the title and content with HtmlUtil.delHTMLTag, and the avatar
 * is loaded through the shared Universal Image Loader instance.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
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
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SearchGroupBean;
import com.yd.bangbendi.utils.HtmlUtil;

import java.util.ArrayList;

/**
 * 搜索到的论坛帖子：发帖人头像、昵称、时间，标题、去掉 HTML 的正文摘要，所属小组、阅读数和回复数。
 */
public class SearchOkGroupsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SearchGroupBean> beans;

    public SearchOkGroupsAdapter(Context context, ArrayList<SearchGroupBean> beans) {
        this.context = context;
        this.beans = beans != null ? beans : new ArrayList<SearchGroupBean>();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchGroupBean bean = beans.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_groups, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvGroupUser.setText(bean.getUsername());
        // The creation date is shown exactly as the bean holds it; unlike the rebate and claim
        // lists, it is not reformatted.
        holder.tvGroupTime.setText(bean.getCreatedate());
        // Stripping the tags keeps markup in a post from appearing as literal text in the
        // TextView.
        holder.tvGroupTitle.setText(HtmlUtil.delHTMLTag(bean.getTitle()));
        holder.tvGroupContent.setText(HtmlUtil.delHTMLTag(bean.getContent()));
        holder.tvGroupName.setText(bean.getGroupsname());
        // Empty or null counts show 0. For example, hits "" gives 0阅读, and number "3" gives 3回复.
        holder.tvGroupHits.setText((TextUtils.isEmpty(bean.getHits()) ? "0" : bean.getHits()) + "阅读");
        holder.tvGroupNumber.setText((TextUtils.isEmpty(bean.getNumber()) ? "0" : bean.getNumber()) + "回复");
        // These options set only memory and disk caching and ic_launcher for empty URLs and failed
        // loads, with no scale type, bitmap config or rounding. They are built anew for each row.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .build();
        ImageLoader.getInstance().displayImage(bean.getUserface(), holder.imgGroupUser, options);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_group_user)
        ImageView imgGroupUser;
        @Bind(R.id.tv_group_user)
        TextView tvGroupUser;
        @Bind(R.id.tv_group_time)
        TextView tvGroupTime;
        @Bind(R.id.tv_group_title)
        TextView tvGroupTitle;
        @Bind(R.id.tv_group_content)
        TextView tvGroupContent;
        @Bind(R.id.tv_group_name)
        TextView tvGroupName;
        @Bind(R.id.tv_group_hits)
        TextView tvGroupHits;
        @Bind(R.id.tv_group_number)
        TextView tvGroupNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
