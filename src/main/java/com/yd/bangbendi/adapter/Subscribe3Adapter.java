/*
 * Shows subscribed groups as icon cells followed by one trailing add cell, with icons taken from
 * local resources instead of URLs. The constructor copies the groups into the adapter's own list
 * and appends an empty GROUPSBean, so the last position is always the add cell. getView reuses
 * cells through the view tag. For each group it sets the title and an icon that
 * MyUtils.getResource resolves from the group's id.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SubscribeBean;

import java.util.ArrayList;
import java.util.List;

import utils.MyUtils;

public class Subscribe3Adapter extends BaseAdapter {
    Context mContext;
    /**
     * The adapter's own list; the caller's list is copied into it, so later changes to the
     * caller's list do not appear here.
     */
    List<SubscribeBean.GROUPSBean> mDatas = new ArrayList<>();
    public Subscribe3Adapter(List<SubscribeBean.GROUPSBean> datas, Context mContext) {
        this.mContext = mContext;
        initADD(datas);
    }
    // Appends a placeholder entry that is shown as the "add" button
    void initADD(List<SubscribeBean.GROUPSBean> mDatas){
        // Example: an empty list yields one entry, so only the add cell is shown.
        this.mDatas.addAll(mDatas);
        this.mDatas.add(new SubscribeBean.GROUPSBean());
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
        // A convert view without a tag is treated as unusable and replaced by a fresh inflation.
        if (convertView == null||convertView.getTag() == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_icon, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SubscribeBean.GROUPSBean bean = mDatas.get(position);

        // The add cell is chosen by its position, so the placeholder bean's fields are never read.
        if(position==mDatas.size()-1){
            viewHolder.tvTextLink.setText("添加");
            viewHolder.ivIconSrc.setImageResource(R.drawable.add_btn_pressed);
        }else{
            viewHolder.tvTextLink.setText(bean.getTitle());
            // Only a positive resource id is shown. For any other value the image is cleared, so a
            // recycled cell drops the icon of the group it showed before.
            int icon= MyUtils.getResource(mContext,bean.getGid_N());

            if(icon>0){
                viewHolder.ivIconSrc.setImageResource(icon);
            }else{
                viewHolder.ivIconSrc.setImageDrawable(null);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_icon_src)
        ImageView ivIconSrc;
        @Bind(R.id.tv_text_link)
        TextView tvTextLink;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
