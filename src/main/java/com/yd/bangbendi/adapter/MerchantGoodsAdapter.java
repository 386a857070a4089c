/*
 * Shows a merchant's goods in a list and lets the merchant edit or delete each item. getView
 * inflates or reuses a row and fills its image, name, price and stock from the MerchantGoodsBean
 * at that position. It also wires two handlers: a tap opens ReviseGoodsActivity in edit mode, and
 * a long press asks for confirmation, then sends a DELETE request followed by a LIST request
 * through MerchantGoodsPresenter. Both handlers cast the Context to MerchantGoodsListActivity, so
 * the adapter must be created with that activity.
 */
package com.yd.bangbendi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MerchantCenter.MerchantGoodsListActivity;
import com.yd.bangbendi.activity.MerchantCenter.ReviseGoodsActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantGoodsBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantGoodsPresenter;

import java.util.ArrayList;

/**
 * 商家后台商品列表Adapter
 */
public class MerchantGoodsAdapter extends BaseAdapter {
    private ArrayList<MerchantGoodsBean> list;
    private Context context;
    /**
     * Set by the constructor, but replaced by a new presenter built from the context each time a
     * deletion is confirmed.
     */
    private MerchantGoodsPresenter Presenter;
    /**
     * Supplies the uuid and secret sent with both presenter requests.
     */
    private BusinessLoginBean BLBean;
    /**
     * Private and never assigned in this class, so it keeps the int default of 0, which becomes
     * the request code for the edit screen.
     */
    private static int RESULTCODE;

    public MerchantGoodsAdapter(ArrayList<MerchantGoodsBean> list, Context context, MerchantGoodsPresenter presenter, BusinessLoginBean bLBean) {
        this.list = list;
        this.context = context;
        Presenter = presenter;
        this.BLBean = bLBean;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so changes the caller makes to it show only after the
        // adapter is notified.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id shifts when rows are added or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MerchantGoodsBean itemBean = list.get(position);
        ViewHolder holder;
        // A recycled row is reused only if its tag carries a holder; otherwise a fresh row is
        // inflated and bound.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchantgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //UnviersalImageLoader工具
        @SuppressWarnings("deprecation")
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//是否缓存都内存中
                .cacheOnDisc(true)//是否缓存到sd卡上
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null) //加载中不显示占位图
                .displayer(new RoundedBitmapDisplayer(5))  //是否设置为圆角，弧度为多少
                .build();//创建配置过得DisplayImageOption对象

        // The load is requested even for an empty URL; the check below then hides the view.
        ImageLoader.getInstance().displayImage(itemBean.getImgurl(), holder.img, options);

        // getImgurl must not return null, since isEmpty would throw; an empty URL sets the image
        // to GONE, so it takes no space in the row.
        if (itemBean.getImgurl().isEmpty()) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
        }

        holder.title.setText(itemBean.getName());
        // If getPrice returns 12.5, the row shows "¥ 12.5".
        holder.money.setText("¥ " + itemBean.getPrice());
        holder.num.setText("库存：" + itemBean.getStock());

        // The listener is set again on every call, so a recycled row always acts on the bean for
        // its current position.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReviseGoodsActivity.class);
                // "TAG" set to "EDIT" marks this as an edit, and the whole bean travels as the
                // "dateBean" extra.
                intent.putExtra("TAG", "EDIT");
                intent.putExtra("dateBean", itemBean);
                ((MerchantGoodsListActivity) context).startActivityForResult(intent, RESULTCODE);
            }
        });

        holder.all.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //删除商品前的确认框
                new AlertDialog.Builder(context)
                        .setIcon(null)
                        .setTitle("是否删除选择的产品")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {


                                // The cast needs the context to be a MerchantGoodsListActivity, or
                                // it throws ClassCastException. Two requests then go out in this
                                // order: DELETE with the product id as text, then LIST with
                                // ConstansYdt.city to reload the goods. The empty strings fill the
                                // parameters that neither request uses.
                                Presenter = new MerchantGoodsPresenter((MerchantGoodsListActivity) context);
                                //删除商品
                                Presenter.getGoodsDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "DELETE", itemBean.getProductid() + "",
                                        "", "", "", "", "", "", "", "");

                                //刷新界面
                                Presenter.getGoodsDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "LIST", "", "", "", "",
                                        "", "", "", "", ConstansYdt.city);

                                //点击确定后的操作
                                dialog.dismiss();

                            }

                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //点击取消后的操作
                        dialog.dismiss();
                    }
                }).show();
                // Returning true consumes the long press, so the tap listener doesn't also fire.
                return true;
            }
        });

        return convertView;
    }

    /**
     * Keeps the row's views so that a recycled row skips the id lookups; the constructor has
     * ButterKnife fill the annotated fields from the row.
     */
    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.num)
        TextView num;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.money)
        TextView money;
        @Bind(R.id.all)
        LinearLayout all;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
