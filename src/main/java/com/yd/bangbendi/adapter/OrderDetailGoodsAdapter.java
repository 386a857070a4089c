/*
 * Binds the goods of one order to rows that show an image, name, optional spec, price and
 * quantity, and opens a goods detail screen when a row is tapped. getView reuses the row's
 * ViewHolder and rewrites every field. It also sets a fresh click listener that captures the
 * current bean, so a recycled row always acts on the item it now shows.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.bean.OrderBean;

import java.util.ArrayList;

import utils.CodeUtil;

/**
 * 订单详情里的商品列表：图片、名称、规格、单价和数量。点击打开商品详情。
 */
public class OrderDetailGoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never null after construction. An empty list yields no rows.
     */
    private ArrayList<OrderBean.ShopinfoBean> beans;

    public OrderDetailGoodsAdapter(Context context, ArrayList<OrderBean.ShopinfoBean> beans) {
        this.context = context;
        this.beans = beans != null ? beans : new ArrayList<OrderBean.ShopinfoBean>();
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
        final OrderBean.ShopinfoBean bean = beans.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_detail_goods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvGoodsName.setText(bean.getPname());
        // The spec line is hidden for a null or empty spec and made visible again otherwise,
        // because a recycled row may have been hidden. Example: spec "L" shows "规格：L".
        if (TextUtils.isEmpty(bean.getSpec())) {
            holder.tvGoodsSpec.setVisibility(View.GONE);
        } else {
            holder.tvGoodsSpec.setVisibility(View.VISIBLE);
            holder.tvGoodsSpec.setText("规格：" + bean.getSpec());
        }
        // The price text comes from CodeUtil.priceDoubleNum with a currency sign in front. The
        // quantity is "x" plus the raw string, so "3" gives "x3".
        holder.tvGoodsPrice.setText("￥" + CodeUtil.priceDoubleNum(bean.getPrice_N()));
        holder.tvGoodsNum.setText("x" + bean.getNum_N());
        // Images here are scaled by an integer sample size, and the URL is passed on without an
        // emptiness check. An empty URL falls back to the launcher icon through
        // showImageForEmptyUri.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null).displayer(new RoundedBitmapDisplayer(5)).build();
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.imgGoods, options);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 商品 id 不是数字时不跳转
                int goodId;
                try {
                    // Integer.parseInt throws NumberFormatException for a null, empty or
                    // non-numeric id such as "12a", so in each of those cases the tap is ignored.
                    goodId = Integer.parseInt(bean.getId_N());
                } catch (NumberFormatException e) {
                    return;
                }
                // 与 OrderAdapter 再次购买相同，eventid 固定为 2
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra(GoodDetailsActivity.EVENT_ID, 2);
                intent.putExtra(GoodDetailsActivity.GOOD_ID, goodId);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_goods)
        ImageView imgGoods;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @Bind(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @Bind(R.id.tv_goods_num)
        TextView tvGoodsNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
