/*
 * Lists businesses found by search, one SearchBusinessBean per row, with picture, name, star
 * rating, comment count, category and address. getView recycles rows through a tagged ButterKnife
 * ViewHolder and fills the text and rating from the bean. It then picks an image URL and hands it
 * to the shared Universal Image Loader instance, together with display options built on each call.
 * A null list becomes an empty one.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.SearchBusinessBean;

import java.util.ArrayList;

/**
 * 搜索到的商家：图片、名称、评分、评论数、分类和地址。点击由 SearchPresenter 处理，
 * getItem 返回 SearchBusinessBean。
 */
public class SearchOkBusinessAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SearchBusinessBean> beans;

    public SearchOkBusinessAdapter(Context context, ArrayList<SearchBusinessBean> beans) {
        this.context = context;
        this.beans = beans != null ? beans : new ArrayList<SearchBusinessBean>();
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
        SearchBusinessBean bean = beans.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_business, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBusinessName.setText(bean.getCname());
        // 评分满分 10，星级取一半，例如 8 分显示 4 星
        holder.rbBusinessStars.setRating(bean.getScore() / 2.0F);
        // An empty or null comment count shows 0. For example, "" reads 0条评论, while "12" reads
        // 12条评论.
        holder.tvBusinessComment.setText((TextUtils.isEmpty(bean.getRenum()) ? "0" : bean.getRenum()) + "条评论");
        holder.tvBusinessCat.setText(bean.getCatname());
        holder.tvBusinessAddress.setText(bean.getAddress());
        // 优先显示商家图片，没有时用 logo
        String imgUrl = TextUtils.isEmpty(bean.getImgurl()) ? bean.getLogo() : bean.getImgurl();
        // The options cache to memory and disk, show ic_launcher for an empty URL or a failed
        // load, and set no loading image. They decode with integer subsampling in RGB_565, at two
        // bytes per pixel, and round the corners with a radius of 5 pixels. If both imgurl and
        // logo are empty, the empty-URL image appears.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null)
                .displayer(new RoundedBitmapDisplayer(5))
                .build();
        // Displaying into a reused ImageView supersedes the load that was pending for that view,
        // so a row ends up with its own picture.
        ImageLoader.getInstance().displayImage(imgUrl, holder.imgBusiness, options);
        return convertView;
    }

    /**
     * Caches the row's six views; the halved score goes to the RatingBar through setRating.
     */
    static class ViewHolder {
        @Bind(R.id.img_business)
        ImageView imgBusiness;
        @Bind(R.id.tv_business_name)
        TextView tvBusinessName;
        @Bind(R.id.rb_business_stars)
        RatingBar rbBusinessStars;
        @Bind(R.id.tv_business_comment)
        TextView tvBusinessComment;
        @Bind(R.id.tv_business_cat)
        TextView tvBusinessCat;
        @Bind(R.id.tv_business_address)
        TextView tvBusinessAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
