/*
 * Lists MerchantCollectionBean.CompanyBean records in item_merchant_collection rows showing the
 * collecting user's avatar, name, level or group, the collected title and the date. getView reads
 * one bean per row and writes five views, loading the avatar through the shared ImageLoader. The
 * caller's list is used directly, and a null list means no rows. Row children are found once and
 * kept in a ViewHolder tag.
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
import com.yd.bangbendi.bean.MerchantCollectionBean;

import java.util.ArrayList;

/**
 * 商家中心 - 收藏（店铺）：收藏本店的用户头像、昵称、会员组、收藏的标题和时间。
 */
public class MerchantCollectionAdapter extends BaseAdapter {
    private ArrayList<MerchantCollectionBean.CompanyBean> beans;
    private Context context;

    public MerchantCollectionAdapter(ArrayList<MerchantCollectionBean.CompanyBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_collection, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MerchantCollectionBean.CompanyBean bean = beans.get(position);
        // The avatar URL comes from getUserface() and loads asynchronously into the recycled
        // ImageView.
        ImageLoader.getInstance().displayImage(bean.getUserface(), holder.ivHeard);
        holder.tvName.setText(bean.getUsername());
        // 会员组名优先，没有时显示等级
        String level = TextUtils.isEmpty(bean.getUsergpname()) ? bean.getUserlevel() : bean.getUsergpname();
        // With group name "VIP" and level "3" the view shows "VIP"; with a null or empty group
        // name it shows "3".
        holder.tvLevel.setText(level);
        // The collected item's title is appended to a fixed label, so an empty title still shows
        // the label.
        holder.tvTitle.setText("收藏了：" + bean.getTitle());
        holder.tvDate.setText(bean.getCreatedate_D());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivHeard;
        TextView tvName;
        TextView tvLevel;
        TextView tvTitle;
        TextView tvDate;

        ViewHolder(View view) {
            ivHeard = (ImageView) view.findViewById(R.id.iv_heard);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvLevel = (TextView) view.findViewById(R.id.tv_level);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
