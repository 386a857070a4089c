/*
 * Feeds a list of invitation entries, building one item_red_invitation row per
 * InvitationBean.ListBean. getView reuses recycled rows through the ViewRedHolder kept in the
 * view's tag, fills the shared title and name, then picks one of two display variants from the
 * entry's istype and the adapter-wide isPic value. Because rows are recycled, each variant sets
 * the visibility of every part it relies on.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.InvitationBean;

import java.util.List;

public class InvitationItemAdapter extends BaseAdapter{
    private Context context;
    private List<InvitationBean.ListBean> listBeen;
    private LayoutInflater inflater;
    /**
     * Fixed for the adapter's lifetime; when it equals 2, every row uses the image variant
     * whatever its istype.
     */
    private int isPic;
    public InvitationItemAdapter(Context context, List<InvitationBean.ListBean> listBeens, int isPic){
        this.context = context;
        inflater= LayoutInflater.from(context);
        this.listBeen=listBeens;
        this.isPic=isPic;
    }

    @Override
    public int getCount() {
        return listBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvitationBean.ListBean listBean= listBeen.get(position);
        ViewRedHolder vh;
        // A row is inflated and tagged with a new holder only when no recycled view is offered;
        // otherwise the holder saved in the tag is reused, which assumes the recycled view came
        // from this method.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_red_invitation,parent,false);
            vh=new ViewRedHolder(convertView);
            convertView.setTag(vh);
        }else {
            vh=(ViewRedHolder)convertView.getTag();
        }
        //公共
        vh.tvCname.setText(listBean.getTitle());
        vh.tvContent.setText(listBean.getTruename());
        // Image variant: shows the price area, hides the read count and loads getImgurl through
        // Glide with icon_noimg as the placeholder.
        if (listBean.getIstype()==1|| isPic==2){//有图
            vh.tvIspic.setVisibility(View.VISIBLE);
            vh.llItemRight.setVisibility(View.VISIBLE);
            vh.readNum.setVisibility(View.GONE);
            Glide.with(context).load(listBean.getImgurl()).placeholder(R.drawable.icon_noimg).into(vh.img);
            // An end time that is null, empty or the literal text "null" leaves the label blank,
            // so a recycled row never keeps an older entry's date.
            if (!TextUtils.isEmpty(listBean.getEndtimes())&&!listBean.getEndtimes().equals("null")){
                vh.tvEndTime.setText("截止时间:"+listBean.getEndtimes());
            }else {
                vh.tvEndTime.setText("");
            }
            String string = listBean.getSmoney()+"元";
            SpannableString ss1 = new SpannableString(string);
            // Enlarges every character but the last to 20 dip, so for a smoney of 12.5 the text
            // "12.5元" shows "12.5" large and the trailing unit at normal size.
            ss1.setSpan(new AbsoluteSizeSpan(20,true), 0, string.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.tvPrice.setText(ss1);
            vh.tvTotalPrice.setText("共 "+listBean.getMoney() + "元");
        }else {
            // Other variant: loads getImgurl_ext1 instead, shows the creation date under the same
            // null rules, and swaps the price area for the read count.
            vh.tvIspic.setVisibility(View.GONE);
            Glide.with(context).load(listBean.getImgurl_ext1()).placeholder(R.drawable.icon_noimg).into(vh.img);
            if (!TextUtils.isEmpty(listBean.getCreatedate())&&!listBean.getCreatedate().equals("null")){
                vh.tvEndTime.setText("发布日期:"+listBean.getCreatedate());
            }else {
                vh.tvEndTime.setText("");
            }
            vh.readNum.setText("阅读"+listBean.getHits());
            vh.llItemRight.setVisibility(View.GONE);
            vh.readNum.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    static class ViewRedHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.tv_cname)
        TextView tvCname;
        @Bind(R.id.tv_ispic)
        TextView tvIspic;
        @Bind(R.id.ll_item_name)
        LinearLayout llItemName;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_end_time)
        TextView tvEndTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_total_price)
        TextView tvTotalPrice;
        @Bind(R.id.ll_item_right)
        LinearLayout llItemRight;
        @Bind(R.id.read_num)
        TextView readNum;

        ViewRedHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
