/*
 * Shows a grid of subscribed service icons whose list ends with an extra add-subscription entry
 * placed by each constructor. getCount hides that last entry when isAddAll is false. When isAddAll
 * is true, getView draws it with the add label and an add icon, and it draws other entries
 * according to their bean type. In delete mode each cell shows a badge that removes its entry, and
 * changeDate moves an entry to reorder the list. setDelete and setAddAll change only flags, so a
 * caller must call notifyDataSetChanged afterwards for the grid to redraw.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.LocalSubscriberBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.ParentServiceBean;

import java.util.ArrayList;
import java.util.List;

public class IndexServiceLocalAdapter extends BaseAdapter {

    /**
     * A raw list mixing LocalSubscriberBean and ListBean entries. The two flag constructors keep
     * the caller's list and append the placeholder to it, so the caller's list grows by one.
     */
    private List mDatas;
    Context mContext;

    /**
     * When false, getCount reports one less than the list size, so the trailing placeholder is
     * never shown.
     */
    private boolean isAddAll = true;
    private boolean isDelete = false;
    /**
     * Only picks colors and the add icon: darker text and the pressed add button when true, white
     * text and the subscribe icon when false.
     */
    private boolean fromUser = false;


    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isAddAll() {
        return isAddAll;
    }

    public void setAddAll(boolean addAll) {
        isAddAll = addAll;
    }


    /**
     * Appends a LocalSubscriberBean carrying the add-subscription label. Its last argument
     * receives the list size before the append, e.g. 3 for three items, which equals the index the
     * placeholder gets.
     */
    public IndexServiceLocalAdapter(List mDatas, Context mContext, boolean isAddAll, boolean isDelete) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.isAddAll = isAddAll;
        this.isDelete = isDelete;
        LocalSubscriberBean bean = new LocalSubscriberBean("", "添加订阅", "", "", "", mDatas.size());
        this.mDatas.add(bean);
    }

    /**
     * Same as the four-argument constructor, but also sets fromUser for the color and icon choice.
     */
    public IndexServiceLocalAdapter(List mDatas, Context mContext, boolean isAddAll, boolean isDelete, boolean fromUser) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.isAddAll = isAddAll;
        this.isDelete = isDelete;
        this.fromUser = fromUser;
        LocalSubscriberBean bean = new LocalSubscriberBean("", "添加订阅", "", "", "", mDatas.size());
        this.mDatas.add(bean);
    }

    /**
     * Copies the caller's items into a new list instead of keeping the caller's list, then appends
     * an empty ListBean as the placeholder. The field is null at this point, so the check creates
     * the list.
     */
    public IndexServiceLocalAdapter(List mDatas, Context mContext) {
        this.mContext = mContext;
        isAddAll = true;
        if (this.mDatas == null) {
            this.mDatas = new ArrayList();
        }
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        this.mDatas.add(new ParentServiceBean.ServiceBean.ListBean());
    }

    public void setmDatas(List mDatas) {
        this.mDatas = mDatas;
    }

    public List getmDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // Example: three items plus the placeholder give 4 with isAddAll true and 3 with it false,
        // which leaves out the placeholder at the last index.
        int count = mDatas.size();
        if (!isAddAll) {
            count -= 1;
        }
        return count;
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
        ViewHolder holder = null;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_icon_delete, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        if (fromUser) {
            holder.tvTextLink.setTextColor(mContext.getResources().getColor(R.color.text_6));
        } else {
            holder.tvTextLink.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // The delete listener is rebound on every call so that it removes the entry at this cell's
        // position. notifyDataSetChanged then redraws the grid with the shifted indexes.
        if (isDelete) {
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDatas.remove(position);
                    IndexServiceLocalAdapter.this.notifyDataSetChanged();
                }
            });
        } else {
            holder.imgDelete.setVisibility(View.GONE);
        }
        // Clears any click handler left from a previous use of this recycled cell, because only
        // ListBean entries set a new one below.
        convertView.setOnClickListener(null);
        convertView.setClickable(false);
        // The last list entry is drawn as the add entry only when isAddAll is true. With isAddAll
        // false, getCount never reaches that index.
        if (position == mDatas.size() - 1 && isAddAll) {
            holder.tvTextLink.setText("添加订阅");
            if (fromUser) {
                holder.ivIconSrc.setImageResource(R.drawable.add_btn_pressed);
            } else {
                holder.ivIconSrc.setImageResource(R.drawable.add_subscribe);
            }
        } else {
            Object obj = mDatas.get(position);
            // The rendering is chosen by exact class, so subclasses match neither branch. A
            // ListBean cell opens MyWebActivity with its title and link, while a
            // LocalSubscriberBean cell shows text and image with no click handler.
            if (obj.getClass() == ParentServiceBean.ServiceBean.ListBean.class) {
                final ParentServiceBean.ServiceBean.ListBean listBean = (ParentServiceBean.ServiceBean.ListBean) mDatas.get(position);
                holder.tvTextLink.setText(listBean.getTitle());
                ImageLoader.getInstance().displayImage(listBean.getImgurl(), holder.ivIconSrc);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyWebActivity.class);
                        intent.putExtra(MyWebActivity.WEB_TITLE, listBean.getTitle());
                        intent.putExtra(MyWebActivity.WEB_URL, listBean.getLink());
                        mContext.startActivity(intent);
                    }
                });
            } else if (obj.getClass() == LocalSubscriberBean.class) {
                LocalSubscriberBean bean = (LocalSubscriberBean) mDatas.get(position);
                holder.tvTextLink.setText(bean.getTitle());
                ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivIconSrc);
            }
        }
        return convertView;
    }

    /**
     * 更新排序
     */
    public void changeDate(int startPosition, int endPosition) {
        // Moves the entry at startPosition to endPosition by inserting it first and then removing
        // the original, with direction-dependent offsets because the insert shifts indexes. Moving
        // 1 to 3 in [A,B,C,D,E]: inserting B at 4 gives [A,B,C,D,B,E], and removing index 1 gives
        // [A,C,D,B,E]. Moving 3 to 1: inserting D at 1 gives [A,D,B,C,D,E], and removing index 4
        // gives [A,D,B,C,E]. The start entry must be a LocalSubscriberBean or the cast throws.
        int changePosition = endPosition - startPosition;
        if (changePosition != 0) {
            LocalSubscriberBean bean = (LocalSubscriberBean) mDatas.get(startPosition);
            if (changePosition > 0) {
                mDatas.add(endPosition + 1, bean);
                mDatas.remove(startPosition);
            } else if (changePosition < 0) {
                mDatas.add(endPosition, bean);
                mDatas.remove(startPosition + 1);
            }
            notifyDataSetChanged();
        }
    }

    //======================== 内部类 ========================//

    static class ViewHolder {
        @Bind(R.id.img_delete)
        ImageView imgDelete;
        @Bind(R.id.iv_icon_src)
        ImageView ivIconSrc;
        @Bind(R.id.tv_text_link)
        TextView tvTextLink;


        /**
         * ButterKnife fills the three fields from the cell, so the item layout must contain all
         * three ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
