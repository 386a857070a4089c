/*
 * Binds a list of news items to rows that show a title, a summary, a read count, a formatted
 * creation date and an optional rounded image. getView reuses a row's ViewHolder when the recycled
 * view carries one, and otherwise inflates a new row and tags it. Every field is rewritten on each
 * bind, so recycled rows never show stale values.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.NewsBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;

import java.util.ArrayList;

import utils.MyUtils;

/**
 * 资讯列表：标题、摘要、图片、阅读数和发布时间。点击由 NewsFragment 处理。
 */
public class NewsAdapter extends BaseAdapter {
    /**
     * Never null after construction. The caller's list is held directly.
     */
    private ArrayList<NewsBean.Newslist> list;
    private Context context;

    public NewsAdapter(ArrayList<NewsBean.Newslist> list, Context context) {
        this.list = list != null ? list : new ArrayList<NewsBean.Newslist>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsBean.Newslist itemBean = list.get(position);
        ViewHolder holder;
        // The extra tag check inflates a fresh row when a recycled view arrives without a holder,
        // so holder is never null below.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_news, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvNewsTitle.setText(itemBean.getTitle());
        holder.tvNewsSummary.setText(itemBean.getSummary());
        // A null or empty hit count shows as "0人阅读". Otherwise the raw string is shown, so "15"
        // becomes "15人阅读".
        holder.tvNewsHits.setText((TextUtils.isEmpty(itemBean.getHits_N()) ? "0" : itemBean.getHits_N()) + "人阅读");
        // The creation date is passed to MyUtils.getTime with a day-only pattern, so the time of
        // day is not shown.
        holder.tvNewsTime.setText(MyUtils.getTime(itemBean.getCreatedate_D(), "yyyy-MM-dd"));
        // 没有图片时隐藏图片位，回收的行要重新显示
        if (TextUtils.isEmpty(itemBean.getImgurl())) {
            holder.imgNews.setVisibility(View.GONE);
        } else {
            holder.imgNews.setVisibility(View.VISIBLE);
            // The options are built on each bind of a row that has an image. They cache in memory
            // and on disk, use a fallback drawable for empty or failed URLs, show no loading
            // placeholder, stretch the image to the view's exact size, use RGB_565 at 2 bytes per
            // pixel instead of 4, and round corners with radius 5.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .showImageForEmptyUri(R.drawable.icon_noimg)
                    .showImageOnFail(R.drawable.icon_noimg)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageOnLoading(null)
                    .displayer(new RoundedBitmapDisplayer(5))
                    .build();
            ImageLoader.getInstance().displayImage(itemBean.getImgurl(), holder.imgNews, options);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_news)
        ImageView imgNews;
        @Bind(R.id.tv_news_title)
        TextView tvNewsTitle;
        @Bind(R.id.tv_news_summary)
        TextView tvNewsSummary;
        @Bind(R.id.tv_news_hits)
        TextView tvNewsHits;
        @Bind(R.id.tv_news_time)
        TextView tvNewsTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
