/*
 * Binds ShopListBean items to product rows. Text fields are set directly, the price is formatted
 * by CodeUtil.priceDoubleNum, and the picture is loaded asynchronously through the shared
 * ImageLoader instance. getItem returns ShopListBean, and getView uses it too, so callers get the
 * bean without a cast.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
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
import com.yd.bangbendi.bean.ShopListBean;

import java.util.ArrayList;

import utils.CodeUtil;

/**
 * 商品列表：图片、名称、商家、价格和销量。列表按引用持有，调用者改动后 notifyDataSetChanged；
 * 点击由 ShopListActivity / ShopListFragment 处理，getItem 返回 ShopListBean。
 */
public class ShopListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Never null after construction; a null argument is replaced by an empty list.
     */
    private ArrayList<ShopListBean> listdata;

    public ShopListAdapter(Context context, ArrayList<ShopListBean> listdata) {
        this.context = context;
        this.listdata = listdata != null ? listdata : new ArrayList<ShopListBean>();
    }

    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public ShopListBean getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions and do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopListBean bean = getItem(position);
        ViewHolder holder;
        // Only a newly inflated row gets a new holder; recycled rows reuse the one in their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shop_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvShopName.setText(bean.getPname());
        holder.tvShopCompany.setText(bean.getCname());
        // The ￥ sign is put in front of whatever text priceDoubleNum returns for the bean's price.
        holder.tvShopPrice.setText("￥" + CodeUtil.priceDoubleNum(bean.getPrice()));
        // An empty or null sales value is shown as 0, so the text reads 已售0 and not 已售 followed by
        // nothing or by null.
        holder.tvShopSales.setText("已售" + (TextUtils.isEmpty(bean.getSales_N()) ? "0" : bean.getSales_N()));
        // These options are rebuilt for every bound row: memory and disk caching, the no-image
        // icon for an empty URL or a failed load, no placeholder while loading, RGB_565 decoding
        // and corners rounded by 5 pixels.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.icon_noimg)
                .showImageOnFail(R.drawable.icon_noimg)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null)
                .displayer(new RoundedBitmapDisplayer(5))
                .build();
        // The load runs asynchronously, and the bitmap is set on holder.imgShop when it arrives.
        ImageLoader.getInstance().displayImage(bean.getImgurl(), holder.imgShop, options);
        return convertView;
    }

    /**
     * Holds the five views found once for each inflated row; ButterKnife.bind fills them by the
     * ids in the annotations.
     */
    static class ViewHolder {
        @Bind(R.id.img_shop)
        ImageView imgShop;
        @Bind(R.id.tv_shop_name)
        TextView tvShopName;
        @Bind(R.id.tv_shop_company)
        TextView tvShopCompany;
        @Bind(R.id.tv_shop_price)
        TextView tvShopPrice;
        @Bind(R.id.tv_shop_sales)
        TextView tvShopSales;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
