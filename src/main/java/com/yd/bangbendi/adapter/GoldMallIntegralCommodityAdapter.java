/*
 * Shows redeemable commodities in a list. Each row shows the item's image, name and price. Tapping
 * the row's frame opens GoldCoinsDetails, with the item's shop id and the adapter's user bean as
 * extras. Rows are recycled through a holder stored in the view's tag, and ButterKnife fills the
 * holder's fields from its @Bind ids.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GoldCoinsDetails;
import com.yd.bangbendi.bean.IntergralCommodityBean;
import com.yd.bangbendi.bean.UserBean;

import java.util.ArrayList;

public class GoldMallIntegralCommodityAdapter extends BaseAdapter {
    private Context context;
    private int selectOnClickItem;
    private UserBean userBean;
    private ArrayList<IntergralCommodityBean> beans;
    /**
     * The list is kept by reference, so when the caller changes it, getCount and getView show the
     * change on the next redraw, for example after notifyDataSetChanged.
     */
    public GoldMallIntegralCommodityAdapter(ArrayList<IntergralCommodityBean> beans, Context context, UserBean userBean) {
        this.beans = beans;
        this.context = context;
        this.userBean=userBean;
    }

    public void setSelectOnClickItem(int selectOnClickItem) {
        this.selectOnClickItem = selectOnClickItem;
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
        ViewHolder holder;
        final IntergralCommodityBean bean = beans.get(position);
        // A null convertView means there is no row to reuse, so one is inflated and given a new
        // holder as its tag. Otherwise the tag from that earlier inflate returns the holder.
        if (convertView == null) {
            convertView= View.inflate(context, R.layout.item_goldmallintegralcommodity,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // Image, name and price are set on every call, because a recycled row still shows the
        // previous item's values until they are overwritten.
        ImageLoader.getInstance()
                .displayImage(bean.getImgurl(), holder.interalImg);
        holder.interalTitle.setText(bean.getPname());
        holder.interalNum.setText(bean.getPrice());

        // A new listener replaces the row's old one on each call. It captures the final bean, so a
        // click opens the details of the item the row shows now, not of the item that first used
        // the row.
        holder.fyGmic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent=new Intent(context, GoldCoinsDetails.class);
                intent.putExtra("id",bean.getShopid());
                intent.putExtra("userBean",userBean);
                context.startActivity(intent);

            }
        });
        return convertView;
    }

    static
    class ViewHolder {
        @Bind(R.id.interal_img)
        ImageView interalImg;
        @Bind(R.id.interal_title)
        TextView interalTitle;
        @Bind(R.id.interal_num)
        TextView interalNum;
        @Bind(R.id.exchange)
        TextView exchange;
        @Bind(R.id.fy_gmic)
        FrameLayout fyGmic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
