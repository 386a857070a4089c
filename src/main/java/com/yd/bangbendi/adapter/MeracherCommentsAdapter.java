/*
 * Shows merchant comments, one row per ListBean. Each row holds the user name, the first part of
 * the creation timestamp, the note, four numeric sub-scores, an overall rating and the avatar
 * loaded through ImageLoader. notifalDataChange appends more comments and refreshes; setmBean
 * swaps the list reference without refreshing. getView recycles rows through a ViewHolder in the
 * view tag and hides the sub-score block when all four scores are zero.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.MerchantsCommentsBean;

import java.util.ArrayList;
import java.util.List;

import view.CircleImageView;

public class MeracherCommentsAdapter extends BaseAdapter {
    List<MerchantsCommentsBean.ListBean> mDatas = new ArrayList<>();
    Context mContext;

    public MeracherCommentsAdapter(Context mContext, List<MerchantsCommentsBean.ListBean> mBean) {
        this.mContext = mContext;
        this.mDatas = mBean;
    }

    /**
     * Appends to the list the adapter holds, which is the constructor's list unless setmBean
     * replaced it, so the caller's list grows as well; then it redraws.
     */
    public void notifalDataChange(List<MerchantsCommentsBean.ListBean> mBean){
        this.mDatas.addAll(mBean);
        notifyDataSetChanged();
    }
    public List<MerchantsCommentsBean.ListBean> getmBean() {
        return mDatas;
    }

    /**
     * Swaps the reference only; nothing redraws until the caller refreshes.
     */
    public void setmBean(List<MerchantsCommentsBean.ListBean> mBean) {
        this.mDatas = mBean;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Reuse the holder only when the recycled view carries one; otherwise inflate
        // item_merachactivity_group and tag it with a new holder.
        if (convertView != null && convertView.getTag() != null) {
            mViewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_merachactivity_group, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }
        MerchantsCommentsBean.ListBean obj = mDatas.get(position);
        mViewHolder.name.setText(obj.getUsername());
        // Splits the timestamp at spaces and shows the first piece, so "day time" displays as
        // "day". A value without a space is shown whole.
        String[] strings = obj.getCreatedate_D().split(" ");
        mViewHolder.time.setText(strings[0]);
        mViewHolder.content.setText(obj.getNote());
        // Concatenating with "" turns the number into text; passing an int straight to setText
        // would be read as a string resource id.
        mViewHolder.priceTvv.setText(obj.getNum1_N() + "");
        mViewHolder.ambientTv.setText(obj.getNum2_N() + "");
        mViewHolder.serviceTv.setText(obj.getNum3_N() + "");
        mViewHolder.placeTv.setText(obj.getNum4_N() + "");
        // The score is halved for the bar: a score of 8 shows a rating of 4.
        mViewHolder.business.setRating(obj.getScore_N() / 2);
        // The block shows only if at least one of the four numbers is non-zero. Both branches set
        // visibility because a recycled row may carry the other state.
        if (obj.getNum1_N() == 0 && obj.getNum2_N() == 0 && obj.getNum3_N() == 0 && obj.getNum4_N() == 0) {
            mViewHolder.yincang.setVisibility(View.GONE);
        } else {
            mViewHolder.yincang.setVisibility(View.VISIBLE);
        }
        // Loads the avatar URL asynchronously into the circular image, replacing whatever a
        // recycled row showed.
        ImageLoader.getInstance().displayImage(obj.getUserface(), mViewHolder.userImg);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.user_img)
        CircleImageView userImg;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.rb_tv)
        TextView rbTv;
        @Bind(R.id.business)
        RatingBar business;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.price_tv)
        TextView priceTvv;
        @Bind(R.id.ambient)
        TextView ambient;
        @Bind(R.id.ambient_tv)
        TextView ambientTv;
        @Bind(R.id.service)
        TextView service;
        @Bind(R.id.service_tv)
        TextView serviceTv;
        @Bind(R.id.place)
        TextView place;
        @Bind(R.id.place_tv)
        TextView placeTv;
        @Bind(R.id.tv)
        TextView tv;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.yincang)
        RelativeLayout yincang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
