/*
 * Binds ParentServiceBean.ServiceBean.ListBean entries to item_icon cells, each with a title and
 * an image fetched through Universal Image Loader's shared ImageLoader instance. The list
 * reference from the constructor is used directly, and a null list counts as zero cells. getView
 * fills in the text first, then starts the asynchronous image load into the cached ImageView, then
 * hides the cell's add icon. A ViewHolder kept in the view tag holds all three child views.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.ParentServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地服务“更多”里每个分类下的服务网格（最多 4 个）：图标和名称。
 * 点击由 IndexServiceLocalMoreAdapter 在网格上处理。
 */
public class IndexServiceGridAdapter extends BaseAdapter {
    private List<ParentServiceBean.ServiceBean.ListBean> mDatas = new ArrayList<ParentServiceBean.ServiceBean.ListBean>();
    private Context mContext;

    public IndexServiceGridAdapter(List<ParentServiceBean.ServiceBean.ListBean> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_icon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ParentServiceBean.ServiceBean.ListBean bean = mDatas.get(position);
        holder.tvTextLink.setText(bean.getTitle());
        // displayImage is called on each bind with the recycled ImageView, so the library loads
        // the URL of the row now shown into that view.
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivIconSrc);
        // The add icon is set to GONE on every bind, so no cell in this grid shows it.
        holder.ivAdd.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivIconSrc;
        TextView tvTextLink;
        ImageView ivAdd;

        ViewHolder(View view) {
            ivIconSrc = (ImageView) view.findViewById(R.id.iv_icon_src);
            tvTextLink = (TextView) view.findViewById(R.id.tv_text_link);
            ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        }
    }
}
