/*
 * Shows a list of businesses, one row per UserCompanyBean, and opens detail screens when a row or
 * its coupon or group-buy strip is tapped. getView reuses a recycled row through the holder kept
 * in its tag, or inflates a new one, then fills title, image, rating, address and category from
 * the bean. The coupon and group-buy strips appear only when the bean carries them. The
 * constructor keeps the caller's list itself, so loadMoreDatas appends to that same list.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.UserCompanyBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.ActivityDetailsActivity;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.business.CouponsDetailActivity;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

public class IndexBusinessUserAdapter extends BaseAdapter {
    ArrayList<UserCompanyBean> mDatas = new ArrayList<>();
    Context mContext;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    public IndexBusinessUserAdapter(Context context, ArrayList<UserCompanyBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row is reused only if it carries a holder in its tag; otherwise a fresh row
        // is inflated and its holder stored as the tag for later reuse.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_index_business, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // final so the listeners below capture this row's bean; they are set again on every call,
        // so a recycled row never keeps a listener for its earlier bean.
        final UserCompanyBean beans = mDatas.get(position);
        viewHolder.tvTitle.setText(beans.getCname());
        String imgUrl = beans.getLogo();
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = beans.getImgurl();
        }
        ImageLoader.getInstance().displayImage(imgUrl, viewHolder.ivImg);
        // Halved for the rating bar, e.g. a score of 8 shows 4 stars.
        double dsocre = beans.getScore() / 2;
        viewHolder.rbStars.setRating((float) dsocre);

        // Shows the part after the first dash: "A-B" and "A-B-C" show "B", a value without a dash
        // shows whole, and "-" splits to an empty array because trailing empty strings are
        // dropped, so the whole value is shown.
        String[] citys = beans.getWhereprov().split("-");
        if (citys.length > 0) {
            if (citys.length > 1) {
                viewHolder.tvAddress.setText(citys[1]);
            } else {
                viewHolder.tvAddress.setText(citys[0]);
            }
        } else {
            viewHolder.tvAddress.setText(beans.getWhereprov());
        }


        // Here a missing second part raises ArrayIndexOutOfBoundsException, caught to show the
        // full name: "X-Y" shows "Y", "X" shows "X".
        String[] catms = beans.getCatname().split("-");
        try {
            viewHolder.tvCat.setText(catms[1]);
        } catch (Exception e) {
            viewHolder.tvCat.setText(beans.getCatname());
        }
        // Cleared on every bind so a recycled row never shows text left from an earlier bean.
        viewHolder.tvDistance.setText("");
        viewHolder.tvPrice.setText("");

        // Shown only when the bean has a coupon with a non-null id; GONE also removes the strip
        // from layout so the row shrinks.
        if (beans.getCoupon() != null && beans.getCoupon().getId_N() != null) {
            viewHolder.tvYouhui.setText(beans.getCoupon().getTitle());
            viewHolder.rlYouhui.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlYouhui.setVisibility(View.GONE);
        }
        if (beans.getActive() != null && beans.getActive().getId_N() != null) {
            viewHolder.tvTuangou.setText(beans.getActive().getTitle());
            viewHolder.rlTuan.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlTuan.setVisibility(View.GONE);
        }
        // Sends the company id and the bid of the business module from PratGetUtil;
        // ModleInfo.BUSINESS is a numeric string parsed on each click.
        viewHolder.llBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BusinessDetailActivity.class);
                intent.putExtra("companyid", beans.getCompanyid());
                intent.putExtra("evendid", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)).getBid_N());
                mContext.startActivity(intent);
            }
        });

        // The active item's id and bid travel inside a nested Bundle under the key "bundle", with
        // TAG set to "BUSINESS".
        viewHolder.rlTuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivityDetailsActivity.class);
                Bundle bundle =new Bundle();
                bundle.putString("actId",beans.getActive().getId_N());
                bundle.putString("eventid",beans.getActive().getBid_N());
                intent.putExtra("bundle",bundle);
                intent.putExtra("TAG","BUSINESS");
                mContext.startActivity(intent);
            }
        });
        // The coupon id becomes a string by concatenation with "", and the module bid goes under
        // "evendid" just as in the row click.
        viewHolder.rlYouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CouponsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + beans.getCoupon().getId_N());
                bundle.putString("evendid", PratGetUtil.getModule(Integer.parseInt(ModleInfo.BUSINESS)).getBid_N());

                intent.putExtra("bundle", bundle);
                intent.putExtra("TAG", "BUSINESS");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * notifyDataSetChanged makes the list ask for the count and rows again after the append.
     */
    public void loadMoreDatas(ArrayList<UserCompanyBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_distance)
        TextView tvDistance;
        @Bind(R.id.rb_stars)
        RatingBar rbStars;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_cat)
        TextView tvCat;
        @Bind(R.id.iv_youhui)
        ImageView ivYouhui;
        @Bind(R.id.tv_youhui)
        TextView tvYouhui;
        @Bind(R.id.rl_youhui)
        RelativeLayout rlYouhui;
        @Bind(R.id.iv_tuan)
        ImageView ivTuan;
        @Bind(R.id.tv_tuangou)
        TextView tvTuangou;
        @Bind(R.id.rl_tuan)
        RelativeLayout rlTuan;
        @Bind(R.id.ll_business)
        LinearLayout llBusiness;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
