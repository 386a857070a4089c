/*
 * Shows ListBean entries as icon cells, each with a title and an image loaded by URL through the
 * shared ImageLoader. An add mode, switched by setAdd, shows the add marker on each cell and
 * starts a shake animation on the cell view; switching it off hides the marker. The list can be
 * swapped with setmDatas. Rows are recycled through a ViewHolder stored in the view tag.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.utils.ShakeAnimation;

import java.util.ArrayList;
import java.util.List;

public class LocalServiceRightAdapter extends BaseAdapter {
    private List<ParentServiceBean.ServiceBean.ListBean> mDatas = new ArrayList<>();
    Context mContext;
    /**
     * Add-mode flag, false by default, read by getView for every cell.
     */
    private boolean isAdd = false;

    public LocalServiceRightAdapter(List<ParentServiceBean.ServiceBean.ListBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * Refreshes right away, so every visible cell picks up the new marker visibility and
     * animation.
     */
    public void setAdd(boolean add) {
        isAdd = add;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without refreshing; the caller must trigger a redraw afterwards.
     */
    public void setmDatas(List<ParentServiceBean.ServiceBean.ListBean> mDatas) {
        this.mDatas = mDatas;
    }

    public List<ParentServiceBean.ServiceBean.ListBean> getmDatas() {
        return mDatas;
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
        ViewHolder holder = null;
        // Reuse the holder only if the recycled view carries one in its tag; otherwise inflate
        // item_icon and attach a new holder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_icon, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ParentServiceBean.ServiceBean.ListBean obj = mDatas.get(position);
        holder.tvTextLink.setText(obj.getTitle());
        // displayImage loads the URL asynchronously into the icon. On a recycled view it points
        // that ImageView at the new entry's URL.
        ImageLoader.getInstance().displayImage(obj.getImgurl(), holder.ivIconSrc);
        // A new ShakeAnimation is created on each call; in add mode it is applied to the whole
        // cell view.
        final ShakeAnimation shakeAnimation = new ShakeAnimation();
        // Both branches set the marker visibility, since a reused cell may still show the other
        // mode's state.
        if (isAdd) {
            holder.ivAdd.setVisibility(View.VISIBLE);
            shakeAnimation.shakeAnimation(convertView);
        } else {
            holder.ivAdd.setVisibility(View.GONE);
            shakeAnimation.removeAnimation();
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_icon_src)
        ImageView ivIconSrc;
        @Bind(R.id.tv_text_link)
        TextView tvTextLink;
        @Bind(R.id.iv_add)
        ImageView ivAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
