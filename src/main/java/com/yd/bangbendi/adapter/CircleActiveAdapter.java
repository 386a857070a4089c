/*
 * Shows a list of CircleActiveBean entries in an AdapterView; each row gets the bean's image,
 * company name, title, begin date and end date. Each row's join button opens
 * ActivityDetailsActivity for that entry. Row views are recycled, and the ViewHolder for each row
 * is kept in the row's tag. setLoadMoreData appends to the same list the caller passed in and then
 * asks the view to redraw.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.ActivityDetailsActivity;
import com.yd.bangbendi.bean.CircleActiveBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

import utils.SeclectorAndCornerUtils;

public class CircleActiveAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference, so the caller and this adapter share one list; a change made elsewhere
     * without notifyDataSetChanged leaves the view out of date.
     */
    private ArrayList<CircleActiveBean> beans;

    public CircleActiveAdapter(Context context, ArrayList<CircleActiveBean> beans) {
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
        final CircleActiveBean item = beans.get(position);
        ViewHolder holder;
        // A holder is inflated and bound only for a fresh row, because a recycled convertView
        // already carries its holder in the tag. Every field below is therefore set again on each
        // call, so no data from the previous item is left showing.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_circle_active, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(item.getImgurl(), holder.ivImg);
        holder.tvName.setText(item.getCompanyname());
        holder.tvTitle.setText(item.getTitle());
        holder.tvRemainTime.setText("有效期至："+item.getEndtime_D());
        holder.tvTime.setText(item.getBegintime_D());
        // The join button's background is built again for each row from the fixed numbers and
        // colours shown.
        GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#ffffff"), 1, Color.parseColor("#fa6910"));
        holder.tvJoin.setBackgroundDrawable(drawable);
        // A new listener is set on each call, so a recycled button acts on the current item and
        // not the one it was first bound to.
        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,ActivityDetailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("actId",item.getId_N()+"");
                // The event id comes from the module found for ModleInfo.ACTIVE; Integer.parseInt
                // throws NumberFormatException if that constant is not a decimal integer.
                int eid = Integer.parseInt(ModleInfo.ACTIVE);
                PartGetBean.Module module = PratGetUtil.getModule(eid);
                String MyEventid = module.getBid_N();
                bundle.putString("eventid",MyEventid);
                bundle.putString("companyid",item.getCid()+"");
                bundle.putString("shareImgUrl",item.getImgurl());
                // The detail screen gets actId, eventid, companyid and shareImgUrl inside the
                // bundle extra, plus a TAG extra of BUSINESS.
                intent.putExtra("bundle",bundle);
                intent.putExtra("TAG","BUSINESS");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_des)
        ImageView ivDes;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_remain_time)
        TextView tvRemainTime;
        @Bind(R.id.tv_join)
        TextView tvJoin;

        /**
         * ButterKnife.bind fills the annotated fields through
         * CircleActiveAdapter$ViewHolder$$ViewBinder.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 加载更多数据更新界面
     */
    public void setLoadMoreData(ArrayList<CircleActiveBean> mDatas) {
        // Adds to the shared list and redraws; an empty mDatas only triggers a redraw, and
        // existing rows keep their positions.
        beans.addAll(mDatas);
        notifyDataSetChanged();
    }
}
