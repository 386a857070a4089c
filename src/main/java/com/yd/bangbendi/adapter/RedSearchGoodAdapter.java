/*
 * Renders search-result rows for goods or shops from a list whose element type is unchecked.
 * getView tests each item with instanceof and pulls the image URL, the name and, for goods only,
 * the price. It then shows the name, shows or hides the price, and loads the image through Glide.
 * Rows are recycled through a tagged ButterKnife ViewHolder.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RedSearchCompanyBean;
import com.yd.bangbendi.bean.RedSearchGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择广告链接的搜索结果。列表元素是 RedSearchGoodBean.ListBean（商品，带价格）或
 * RedSearchCompanyBean.ListBean（商家），两种都显示图片和名称。
 */
public class RedSearchGoodAdapter extends BaseAdapter {
    private Context context;
    /**
     * The wildcard type lets one adapter take either result list; getView decides for each element
     * which kind it is.
     */
    private List<?> list;

    public RedSearchGoodAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list != null ? list : new ArrayList<Object>();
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
        Object item = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_red_search_good, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Empty-string defaults cover an item of any other type: such a row gets an empty name and
        // a hidden price.
        String imgurl = "";
        String name = "";
        String price = "";
        if (item instanceof RedSearchGoodBean.ListBean) {
            RedSearchGoodBean.ListBean good = (RedSearchGoodBean.ListBean) item;
            imgurl = good.getImgurl();
            name = good.getName();
            // A good's price may itself be null or empty; the row then hides the price, as it does
            // for a shop.
            price = good.getPrice();
        } else if (item instanceof RedSearchCompanyBean.ListBean) {
            RedSearchCompanyBean.ListBean company = (RedSearchCompanyBean.ListBean) item;
            imgurl = company.getImgurl();
            name = company.getName();
        }
        holder.tvSearchName.setText(name);
        // 商家没有价格，隐藏价格栏
        if (TextUtils.isEmpty(price)) {
            holder.tvSearchPrice.setVisibility(View.GONE);
        } else {
            // Visibility must be restored here, because a recycled row may have been hidden for a
            // shop.
            holder.tvSearchPrice.setVisibility(View.VISIBLE);
            // For example, price "12.5" reads ￥12.5.
            holder.tvSearchPrice.setText("￥" + price);
        }
        Glide.with(context).load(imgurl).placeholder(R.drawable.icon_noimg).into(holder.imgSearch);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_search)
        ImageView imgSearch;
        @Bind(R.id.tv_search_name)
        TextView tvSearchName;
        @Bind(R.id.tv_search_price)
        TextView tvSearchPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
