/*
 * Supplies rows for a list of gold exchange records. For each record, getView takes the image,
 * product name and price only from the first entry of its shop info list, and takes quantity,
 * order number and purchase time from the record itself. The image is loaded through the image
 * loader with rounded display. Tapping the row's layout opens GoldCoinsDetails for that first
 * entry's shop id. Every record's shop info list must hold at least one entry.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GoldCoinsDetails;
import com.yd.bangbendi.bean.GoldExchangeBean;

import java.util.ArrayList;

import utils.MyUtils;

//金币—兑换记录
public class GoldExchangAdapter extends BaseAdapter {
    private ArrayList<GoldExchangeBean> list;
    private Context context;

    public GoldExchangAdapter(ArrayList<GoldExchangeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final GoldExchangeBean itemBean = list.get(i);
        ViewHolder holder;
        // A tagless view is replaced by a newly inflated row.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_goldexchange, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // A new options object is built on every call. It stretches the image exactly to the view,
        // decodes with RGB_565, shows nothing while loading and rounds the corners with radius 5.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true) // 加载图片时会在内存中加载缓存
                .cacheOnDisc(true) // 加载图片时会在磁盘中加载缓存
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null).displayer(new RoundedBitmapDisplayer(5))
                .build();
        // The load is requested before the empty-url check, so an empty url still reaches the
        // loader, and the view is then hidden.
        ImageLoader.getInstance().displayImage(itemBean.getShopinfo().get(0).getImgurl(), holder.img, options);
        // The image view is hidden when the first entry's url is empty, and shown again
        // otherwise.
        if (itemBean.getShopinfo().get(0).getImgurl().isEmpty()) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
        }
        holder.title.setText(itemBean.getShopinfo().get(0).getPname());
        // The price is followed by 金币; for example, price 200 shows 200金币.
        holder.gold.setText(itemBean.getShopinfo().get(0).getPrice() + "金币");
        holder.num.setText("数量 x " + itemBean.getNum());
        holder.content.setText("订单号：" + itemBean.getOrderno());
        holder.time.setText("兑换时间：" + MyUtils.getTime(itemBean.getBuytime(), "yyyy-MM-dd"));
        // Each bind sets a new listener that captures the final itemBean, so a reused row opens
        // the record it now shows.
        holder.goldItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the adapter's context. The extras name the record
                // by its first entry's shop id and mark the caller with the TAG value GEADAPTER.
                Intent intent = new Intent(context, GoldCoinsDetails.class);
                intent.putExtra("id", itemBean.getShopinfo().get(0).getShopid_N());
                intent.putExtra("TAG","GEADAPTER");
                context.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.gold)
        TextView gold;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.num)
        TextView num;
        @Bind(R.id.gold_item)
        LinearLayout goldItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
