/*
 * Lists real-time grab orders, one row per RealtimeGrabOrderBean, showing the buyer's avatar and
 * name, category, price, title, contact details and time. Tapping a row opens
 * GrabOrderDetailActivity for that order. The grab button goes instead to the adapter's own
 * onClick, which passes the view to the MyCallback given at construction. The button's tag carries
 * the row position so the callback can find the order.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GrabOrderDetailActivity;
import com.yd.bangbendi.bean.RealtimeGrabOrderBean;

import java.util.ArrayList;

import view.CircleImageView;

public class RelatimeGraborderAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private ArrayList<RealtimeGrabOrderBean> beans;
    private MyCallback myCallback;

    /**
     * Shared handler for every row's grab button; myCallback must not be null, and the tag on v
     * holds the row position as an Integer.
     */
    @Override
    public void onClick(View v) {
        myCallback.click(v);
    }

    /**
     * Lets the owner act on a grab-button click without the adapter knowing what grabbing does.
     */
    public interface MyCallback {
        public void click(View v);
    }

    public RelatimeGraborderAdapter(Context context, ArrayList<RealtimeGrabOrderBean> beans,MyCallback myCallback) {
        this.context = context;
        this.beans = beans;
        this.myCallback=myCallback;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public RealtimeGrabOrderBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final RealtimeGrabOrderBean item = getItem(position);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_graborder, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The avatar URL is a fixed server prefix followed by the bean's face path, and
        // ImageLoader loads it into the circular view.
        ImageLoader.getInstance().displayImage("http://api.backend.example/" + item.getFace(), holder.topImg);
        holder.tvName.setText(item.getUsername());
        holder.tvRealTime.setText(item.getBuytime());
        holder.tvCat.setText(item.getSortid_name());
        // The amount sits between a currency sign and a unit character, so an amount of 50 shows
        // as ￥50元.
        holder.tvPrice.setText("￥" + item.getOrderamount() + "元");
        holder.tvTitle.setText(item.getTitle());
        holder.tvNameOne.setText("姓名：" + item.getUname());
        holder.tvPhone.setText("电话：" + item.getPhone());
        holder.tvAddress.setText("地址：" + item.getAddress());
        // The tag is reset on each bind, so a recycled button reports its current row rather than
        // the one it first showed.
        holder.tvGraborder.setOnClickListener(this);
        holder.tvGraborder.setTag(position);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GrabOrderDetailActivity.class);
                intent.putExtra("tag", "0");
                intent.putExtra("", item.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.top_img)
        CircleImageView topImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_cat)
        TextView tvCat;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_name_one)
        TextView tvNameOne;
        @Bind(R.id.tv_phone)
        TextView tvPhone;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_graborder)
        TextView tvGraborder;
        @Bind(R.id.tv_real_time)
        TextView tvRealTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
