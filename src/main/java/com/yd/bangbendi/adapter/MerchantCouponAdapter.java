/*
 * Lists a merchant's coupons and lets the merchant edit or delete them. Each row shows the title,
 * validity range and amount. An enabled coupon also shows its amount over the active background,
 * while a disabled one shows blank text over the disabled background. A tap opens
 * ReviseCouponActivity in edit mode for that coupon. A long press confirms, then asks the
 * presenter to delete it and reload the list. The handlers cast the context to
 * MerchantCouponListActivity, so the adapter must be built with that activity.
 */
package com.yd.bangbendi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MerchantCenter.MerchantCouponListActivity;
import com.yd.bangbendi.activity.MerchantCenter.ReviseCouponActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantCouponBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantCouponPresenter;

import java.util.ArrayList;

/**
 * 商家端优惠券Adapter
 */


public class MerchantCouponAdapter extends BaseAdapter {
    /**
     * Request code for the edit screen. It is never assigned in this class, so it is 0.
     */
    private static int RESULTCODE;
    private ArrayList<MerchantCouponBean> list;
    private Context context;
    private MerchantCouponPresenter Presenter;
    private BusinessLoginBean BLBean;

    public MerchantCouponAdapter(ArrayList<MerchantCouponBean> list, Context context, MerchantCouponPresenter Presenter, BusinessLoginBean BLBean) {
        this.list = list;
        this.context = context;
        this.Presenter = Presenter;
        this.BLBean = BLBean;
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

        final MerchantCouponBean itemBean = list.get(position);

        ViewHolder holder = null;
        // A reused view without a holder tag is treated like a missing one and inflated fresh.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_coupon, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the text and the background, because a recycled row may still show the
        // other state. A coupon worth 10 in the enabled state shows "￥10".
        if (itemBean.isState()){
            holder.imgTv.setText("￥" + itemBean.getNum());
            holder.img.setBackgroundResource(R.drawable.mycoupon);
        }else{
            holder.img.setBackgroundResource(R.drawable.mycoupdisable);
            holder.imgTv.setText("");
        }
        holder.title.setText(itemBean.getTitle());
        // A start A and an end B read "有效期A至B".
        holder.time.setText("有效期"+itemBean.getStarttime() + "至" + itemBean.getEndtime());
        holder.num.setText("金额： "+itemBean.getNum());
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean goes in under "dateBean", so MerchantCouponBean must be Serializable or
                // Parcelable. The result returns to the list activity.
                Intent intent = new Intent(context, ReviseCouponActivity.class);
                intent.putExtra("dateBean",itemBean);
                intent.putExtra("TAG","EDIT");
                ((MerchantCouponListActivity)context).startActivityForResult(intent,RESULTCODE);
            }
        });

        holder.all.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                new AlertDialog.Builder(context)
                        .setIcon(null)//设置标题的图片
                        .setTitle("是否删除选择的优惠券")//设置对话框的标题
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Rebinds the presenter to the list activity. It then sends DELETE
                                // with this coupon's id and right after a LIST request for
                                // ConstansYdt.city, each with the login's uuid and secret.
                                Presenter = new MerchantCouponPresenter((MerchantCouponListActivity)context);

//                            0.删除优惠券
                                Presenter.getCouponDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(),
                                        "DELETE", itemBean.getCouponid()+"", "","","","","","","","");
//                            1.更新列表
                                Presenter.getCouponDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(),
                                        "LIST", "", "", "", "", "","","","",ConstansYdt.city);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }

                        })
                        .show();
                // Consumes the long press so the tap handler does not open the edit screen as
                // well.
                return true;
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_tv)
        TextView imgTv;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.num)
        TextView num;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.all)
        LinearLayout all;
        @Bind(R.id.img)
        LinearLayout img;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
