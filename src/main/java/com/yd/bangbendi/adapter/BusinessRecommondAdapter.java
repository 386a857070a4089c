/*
 * Fills a ListView with recommended businesses, one row per bean in a list shared with the caller.
 * getView inflates a row once and keeps its holder in the view's tag. On every call it sets the
 * logo, image and texts, shows the verified, activity and coupon strips only when their data is
 * present, and makes a tap open the business detail screen. setMoreData appends another page of
 * beans, refreshes the list, then re-measures the ListView through a utility so its height matches
 * the new children.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.bean.RMDBusinessBean;

import java.util.ArrayList;

import utils.MyUtils;

public class BusinessRecommondAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself rather than a copy, so setMoreData adds to that same list.
     */
    private ArrayList<RMDBusinessBean> beans;
    private Context context;
    /**
     * Kept only so setMoreData can re-measure the list after new rows arrive.
     */
    private ListView MyLV;

    public BusinessRecommondAdapter(Context context, ArrayList<RMDBusinessBean> beans, ListView myLV) {
        this.context = context;
        this.beans = beans;
        MyLV = myLV;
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
        ViewHolder holder = null;
        // Declared final so the click listener below can capture the bean for this position.
        final RMDBusinessBean item = beans.get(position);
        // A new row is inflated and its holder stored in the tag only when no recycled view is
        // given; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hometuangou, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(item.getLogo(), holder.ivHeard);
        ImageLoader.getInstance().displayImage(item.getImgurl(), holder.ivImg);
        holder.tvName.setText(item.getTruename());
        holder.tvTitle.setText(item.getCname());
        holder.tvContent.setText(item.getCatname());
        // Shows only the last address segment that isn't "null"; for example
        // "Guangdong-Shenzhen-null" shows "Shenzhen".
        String InterceptString = InterceptString(item.getWhereprov());
        holder.tvaddress.setText(InterceptString);

        // Only the exact string "True" shows the verified strip. Any other value, such as "true",
        // hides it.
        if (item.getState().equals("True")) {
            holder.llRenzheng.setVisibility(View.VISIBLE);
        } else {
            holder.llRenzheng.setVisibility(View.GONE);
        }
        // Each strip is set to visible or gone in both branches, because a recycled row would
        // otherwise keep the visibility from the business it showed before.
        if (item.getActive().getTitle() != null) {
            holder.llHuodong.setVisibility(View.VISIBLE);
            holder.tvHuodong.setText(item.getActive().getTitle());
        } else {
            holder.llHuodong.setVisibility(View.GONE);
        }
        if (item.getCoupon().getTitle() != null) {
            holder.llKaquan.setVisibility(View.VISIBLE);
            holder.tvKaquan.setText(item.getCoupon().getTitle());
        } else {
            holder.llKaquan.setVisibility(View.GONE);
        }
        // A fresh listener is set on every call, replacing the one left on a recycled row, so a
        // tap always opens the business now shown in that row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BusinessDetailActivity.class);
                // The detail screen receives the company id under "companyid" and the bean's bid
                // under "evendid".
                intent.putExtra("companyid", item.getCompanyid());
                intent.putExtra("evendid", item.getBid());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_heard)
        ImageView ivHeard;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.ll_renzheng)
        LinearLayout llRenzheng;
        @Bind(R.id.tv_huodong)
        TextView tvHuodong;
        @Bind(R.id.ll_huodong)
        LinearLayout llHuodong;
        @Bind(R.id.tv_kaquan)
        TextView tvKaquan;
        @Bind(R.id.ll_kaquan)
        LinearLayout llKaquan;
        @Bind(R.id.tv_address)
        TextView tvaddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Splits on "-" and walks the segments from last to first, returning the first one that isn't
     * "null" in any letter case. For example, "A-B-null" gives "B" and "null-NULL" gives "". An
     * empty input splits into one empty segment, which is not "null", so the result is "".
     */
    private static String InterceptString(String whereProv) {//这方法存在的目的 -- 将省级地址截取省略
        String InterceptStr = "";
        String[] strarray = whereProv.split("-");
        for (int i = strarray.length - 1; i >= 0; i--) {
            InterceptStr = strarray[i];
            if (!InterceptStr.equalsIgnoreCase("null")) {
                break;
            }
            // Clearing the value here makes an address whose segments are all "null" come back
            // empty instead of "null".
            InterceptStr = "";
        }
        return InterceptStr;
    }

    /**
     * The order matters: the beans are added first, the adapter is then told to redraw, and only
     * after that is the ListView re-measured, so the height reflects the added rows.
     */
    public void setMoreData(ArrayList<RMDBusinessBean> mDatas) {
        this.beans.addAll(mDatas);
        this.notifyDataSetChanged();
        MyUtils.setMyListViewBaseOnChild(MyLV);
    }
}
