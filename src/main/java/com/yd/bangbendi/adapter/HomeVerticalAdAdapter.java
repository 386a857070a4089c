/*
 * Turns a short list of headline ads into a practically endless one, so the caller can keep
 * stepping to the next position without reaching an end. Each position maps back to a real item as
 * the remainder of division by the list size. A tap on a row opens either a web page or a news
 * detail screen, depending on the ad.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.HomeVerticalADBean;

import java.util.ArrayList;

/**
 * 首页竖向滚动的头条广告。调用方不停地 setSelection 下一个位置，所以有数据时条目数取
 * Integer.MAX_VALUE，位置对数据条数取模循环显示。点击：有来源链接时打开网页，否则打开新闻详情。
 */
public class HomeVerticalAdAdapter extends BaseAdapter {
    private ArrayList<HomeVerticalADBean> beans;
    private Context context;

    public HomeVerticalAdAdapter(ArrayList<HomeVerticalADBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so the list binds no row and getItem is not
        // reached through it with a zero size.
        return beans == null || beans.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Example: with 3 ads, positions 0, 3 and 6 all give the first ad, and position 7 gives
        // the second.
        return beans.get(position % beans.size());
    }

    @Override
    public long getItemId(int position) {
        // Returns the raw position, so repeats of one ad get different ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_vertical_ad, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Goes through getItem so the remainder mapping applies; indexing beans directly with a
        // large position would run past the list.
        final HomeVerticalADBean bean = (HomeVerticalADBean) getItem(position);
        holder.tvAdTitle.setText(bean.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // A null or empty fromurl sends the tap to the news detail instead, passing id_N
                // as id and bid_N as eventid.
                if (!TextUtils.isEmpty(bean.getFromurl())) {
                    intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra(MyWebActivity.WEB_URL, bean.getFromurl());
                    intent.putExtra(MyWebActivity.WEB_TITLE, bean.getTitle());
                } else {
                    intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("id", bean.getId_N());
                    intent.putExtra("eventid", bean.getBid_N());
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvAdTitle;

        ViewHolder(View view) {
            tvAdTitle = (TextView) view.findViewById(R.id.tv_ad_title);
        }
    }
}
