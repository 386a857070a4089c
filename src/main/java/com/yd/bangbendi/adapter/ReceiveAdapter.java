/*
 * Lists who claimed a red-packet invitation, one row per InvitationDetailBean.ListBean, showing
 * avatar, name, claim time and amount. getView reuses row views through a tagged ViewHolder whose
 * views ButterKnife binds. It then sets every field on each call, so reused rows don't show stale
 * data. Glide fetches the avatar asynchronously into the holder's CircleImageView.
 */
package com.yd.bangbendi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.InvitationDetailBean;

import java.util.ArrayList;
import java.util.List;

import utils.MyUtils;

import view.CircleImageView;

/**
 * 红包邀约的领取记录：头像、昵称、领取时间和金额。点击由 InvitationDetatilActivity 处理，
 * 所以 getItem 返回 InvitationDetailBean.ListBean。
 */
public class ReceiveAdapter extends BaseAdapter {
    private Context context;
    private List<InvitationDetailBean.ListBean> list;

    public ReceiveAdapter(Context context, List<InvitationDetailBean.ListBean> list) {
        this.context = context;
        // A null list is swapped for an empty one, so getCount reports 0.
        this.list = list != null ? list : new ArrayList<InvitationDetailBean.ListBean>();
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
        InvitationDetailBean.ListBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_receive, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide shows ic_launcher until the avatar arrives. Loading into the same view again when
        // a row is reused replaces the earlier request for that view.
        Glide.with(context).load(bean.getUpic()).placeholder(R.drawable.ic_launcher).into(holder.imgReceiveUser);
        holder.tvReceiveName.setText(bean.getPname());
        // The time keeps hours and minutes, unlike the day-only rebate list.
        holder.tvReceiveTime.setText(MyUtils.getTime(bean.getCreatedate(), "yyyy-MM-dd HH:mm"));
        // A null amount shows as 0元. Any other value, including an empty string, is printed as is;
        // for example, "1.5" reads 1.5元.
        holder.tvReceiveMoney.setText((bean.getUermoney() == null ? "0" : bean.getUermoney()) + "元");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_receive_user)
        CircleImageView imgReceiveUser;
        @Bind(R.id.tv_receive_name)
        TextView tvReceiveName;
        @Bind(R.id.tv_receive_time)
        TextView tvReceiveTime;
        @Bind(R.id.tv_receive_money)
        TextView tvReceiveMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
