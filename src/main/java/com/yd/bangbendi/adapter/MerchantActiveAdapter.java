/*
 * Lists a merchant's activities and lets the merchant edit or delete each one. getView reuses or
 * inflates a row and binds its views through ViewHolder. It loads the picture with ImageLoader and
 * fills the title, date range and sign-up count from the bean at that position. A tap opens
 * ReviseActiveActivity in edit mode for that bean. A long press asks for confirmation, then sends
 * a delete request and a list reload through the presenter. Both handlers cast the context to
 * MerchantActiveListActivity, so the adapter must be built with that activity.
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
import com.yd.bangbendi.activity.MerchantCenter.MerchantActiveListActivity;
import com.yd.bangbendi.activity.MerchantCenter.ReviseActiveActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantActiveBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantActivePresenter;

import java.util.ArrayList;

/**
 * 商家端活动
 */

public class MerchantActiveAdapter extends BaseAdapter {

    /**
     * Request code for the edit screen. No code in this class assigns it, so it keeps the default
     * 0.
     */
    private static int RESULTCODE;
    /**
     * Held by reference, not copied, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    private ArrayList<MerchantActiveBean> list;
    private Context context;
    private MerchantActivePresenter Presenter;
    /**
     * Supplies the uuid and secret sent with the delete and reload requests.
     */
    private BusinessLoginBean BLBean;

    public MerchantActiveAdapter(ArrayList<MerchantActiveBean> list, Context context, MerchantActivePresenter Presenter, BusinessLoginBean BLBean) {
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
        final MerchantActiveBean itemBean = list.get(position);
        ViewHolder holder = null;
        // A recycled view without a tag has no holder, so it is inflated anew like a missing one.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mechant_active, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rounded corners of radius 5 and 16-bit RGB_565 bitmaps, cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(null)
                .displayer(new RoundedBitmapDisplayer(5))
                .build();

        ImageLoader.getInstance().displayImage(itemBean.getPicurl(), holder.img, options);
        holder.title.setText(itemBean.getTitle());
        // A begin value A and an end value B read "A至B".
        holder.time.setText(itemBean.getBegintime() + "至" + itemBean.getEndtime());
        // A count of 20 reads "20可报名".
        holder.num.setText(itemBean.getNum()+"可报名");
        // Listeners are set on every call, because a recycled row would otherwise keep handlers
        // bound to the bean it showed before.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean travels under "dateBean", so MerchantActiveBean must be Serializable or
                // Parcelable. Starting the screen for a result lets the list activity learn when
                // editing ends.
                Intent intent=new Intent(context, ReviseActiveActivity.class);
                intent.putExtra("TAG","EDIT");
                intent.putExtra("dateBean",itemBean);
                ((MerchantActiveListActivity)context).startActivityForResult(intent,RESULTCODE);
            }
        });

        holder.all.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(context)
                        .setIcon(null)//设置标题的图片
                        .setTitle("是否删除选择的活动")//设置对话框的标题
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Rebinds the presenter to the list activity. It then sends a
                                // DELETE for this activity's id, followed by a LIST request for
                                // ConstansYdt.city, each with the login's uuid and secret.
                                Presenter = new MerchantActivePresenter((MerchantActiveListActivity)context);
//                            0.删除活动
                                Presenter.getGoodsDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(),
                                        "DELETE", itemBean.getActiveid()+"", "","","","","","","","","");
//                            1.更新列表
                                Presenter.getGoodsDate(context, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(),
                                        "LIST", "", "", "", "", "", "","","","",ConstansYdt.city);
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
                // Returning true consumes the long press, so the tap handler does not also open
                // the edit screen.
                return true;
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.num)
        TextView num;
        @Bind(R.id.all)
        LinearLayout all;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
