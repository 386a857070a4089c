/*
 * Backs an Android list of BusinessCicleListBean items. getView inflates or reuses a row and fills
 * its title, split price, sold count and image from the item and its first spec. It also sets a
 * click that opens GoodDetailsActivity. The bean list is the caller's own ArrayList, held by
 * reference, so setLoadMoreData grows that same list before refreshing the view.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.bean.BusinessCicleListBean;

import java.util.ArrayList;

import utils.CodeUtil;

public class BusinessCircleTeJiaAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<BusinessCicleListBean> beans;

    public BusinessCircleTeJiaAdapter(Context context, ArrayList<BusinessCicleListBean> beans) {
        this.context = context;
        this.beans = beans;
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
        final BusinessCicleListBean item = beans.get(position);
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The new row keeps its holder as its
        // tag, so later calls for a reused row skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_business_circle_tejia, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(item.getPname());
        // Only spec index 0 is read, so an item with an empty spec list throws here. If the price
        // string is "12.50", the split on dots shows " 12" in tvPrice and ".50" in tvPriceAfter.
        // Without a dot, the whole string goes to tvPrice and tvPriceAfter is emptied, so a
        // recycled row keeps no old fraction.
        String sPrice = CodeUtil.priceDoubleNum(item.getSpec().get(0).getShop_price());
        String[] split = sPrice.split("\\.");
        if(split.length>1) {
            holder.tvPrice.setText(" " + split[0]);
            holder.tvPriceAfter.setText("." + split[1]);
        }else{
            holder.tvPrice.setText(" " + sPrice);
            holder.tvPriceAfter.setText("");
        }
        holder.tvNumber.setText("已售" + item.getSpec().get(0).getShop_num());
        ImageLoader.getInstance().displayImage(item.getImgurl(), holder.ivImg);
        // The listener is replaced on every bind so a recycled row opens the item it now shows. On
        // click, bid_N is parsed as an int, so a non-numeric value throws NumberFormatException.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("id", item.getSpec().get(0).getShop_id());
                intent.putExtra("eventid",Integer.parseInt(item.getBid_N()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    public void setLoadMoreData(ArrayList<BusinessCicleListBean> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_price_after)
        TextView tvPriceAfter;
        @Bind(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
