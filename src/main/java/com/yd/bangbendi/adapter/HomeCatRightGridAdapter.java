/*
 * Fills one group's service grid with an icon and a title per item, and hides the add badge that
 * the icon layout also contains. Each cell gets its own click listener bound to that cell's bean.
 * A tap opens MyWebActivity with the item's title and link, and an item with no link does nothing.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.HomeListCatBean;

import java.util.ArrayList;

/**
 * 首页分类右侧每组里的服务网格：图标和名称。HomeCatRightAdapter 没有给网格设点击，
 * 所以这里每格自己打开服务链接。
 */
public class HomeCatRightGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HomeListCatBean.ServiceBean.ListBean> beans;

    public HomeCatRightGridAdapter(Context context, ArrayList<HomeListCatBean.ServiceBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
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
            // Inflated against the parent so the cell gets the grid's layout params, but not
            // attached, because the grid adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_icon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeListCatBean.ServiceBean.ListBean bean = beans.get(position);
        holder.tvTextLink.setText(bean.getTitle());
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.ivIconSrc);
        // Hidden on every bind, since the layout has the add image but this grid does not use it.
        holder.ivAdd.setVisibility(View.GONE);
        // A new listener on each bind replaces the one a recycled cell had, so a tap follows the
        // bean the cell now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a null or empty link makes the tap do nothing instead of
                // opening a page with no address.
                if (TextUtils.isEmpty(bean.getLink())) {
                    return;
                }
                Intent intent = new Intent(context, MyWebActivity.class);
                intent.putExtra(MyWebActivity.WEB_TITLE, bean.getTitle());
                intent.putExtra(MyWebActivity.WEB_URL, bean.getLink());
                context.startActivity(intent);
            }
        });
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
