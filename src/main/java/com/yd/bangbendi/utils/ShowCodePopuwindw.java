/*
 * Shows a centered popup holding a payment QR code image, the amount, and the pay method name
 * followed by a scan prompt. Each of the three constructors fills one image source: a drawable
 * resource id, a bitmap or an image URL. show() uses the first one set, in that order. The view
 * and window are built on the first show() call, and later calls redisplay the same window, which
 * dims the activity to 0.4 while shown and restores it on dismiss.
 */
package com.yd.bangbendi.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;

/**
 * 展示二维码的pop
 *
 */

public  class ShowCodePopuwindw {
    Activity activity;
    PopupWindow popupWindow;
    /**
     * 0 means no resource was given, which makes show() fall through to the bitmap and then the
     * URL.
     */
    int imageResource =0;
    String money = "";
    String selectPay;
    private View view;
    /**
     * Defaults to empty, so the isEmpty() check in show() works when another constructor was used.
     */
    private String imgUrl = "";
    Bitmap bitmap;
    public ShowCodePopuwindw(Activity mContext, int imageResource,String selectPay,String money){
        this.activity = mContext;
        this.imageResource = imageResource;
        this.selectPay = selectPay;
        this.money = money;
    }

    public ShowCodePopuwindw(Activity context,Bitmap bitmap,String selectPay,String money){
        this.activity = context;
        this.bitmap = bitmap;
        this.selectPay = selectPay;
        this.money = money;
    }
    public ShowCodePopuwindw(Activity mContext, String imgUrl,String selectPay,String money){
        this.activity = mContext;
        this.imgUrl = imgUrl;
        this.selectPay = selectPay;
        this.money = money;
    }

    public void show() {

        // Only the first call builds the view, so values passed to the constructor are fixed from
        // then on.
        if (popupWindow == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.pay_saozfb, null);
            ImageView tvImg = (ImageView) view.findViewById(R.id.iv_img);
            // Sources are tried in priority order; if none is set, the image view keeps its layout
            // default.
            if (imageResource!=0){
                tvImg.setImageResource(imageResource);
            }else if (bitmap!=null){
                tvImg.setImageBitmap(bitmap);
            }
            else if (!imgUrl.isEmpty()) {
                ImageLoader.getInstance().displayImage(imgUrl, tvImg);

            }
            TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvMoney.setText(money);
            TextView tvSaoyisao = (TextView) view.findViewById(R.id.tv_saoyisao);
            tvSaoyisao.setText(selectPay+"扫一扫");
            Button btClose = (Button) view.findViewById(R.id.bt_close);
            btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through dimiss, so a tap while the window is already hidden does
                    // nothing.
                    dimiss(popupWindow);
                }
            });
            //设置焦点，必须设置
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // 0x000000 has zero alpha, so the background is fully transparent; having a background
            // is what lets outside touches dismiss the window.
            ColorDrawable cd = new ColorDrawable(0x000000);
            popupWindow.setBackgroundDrawable(cd);
            //背景变暗
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.4f;
            activity.getWindow().setAttributes(lp);
            //设置可以获取焦点
            popupWindow.setFocusable(true);
            //设置可以触摸
            popupWindow.setTouchable(true);
            //设置点击外部可以消失
            popupWindow.setOutsideTouchable(true);
            //更新状态
            popupWindow.update();
            // Restores full opacity whenever the window closes, by the close button or by an
            // outside touch.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().setAttributes(lp);
                }
            });
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            // Repeat calls reuse the stored view and window built on the first call.
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            popupWindow.update();
        }
    }

    /**
     * 弹窗正在显示时将其关闭
     *
     * @param popup pop
     */
    public void dimiss(final PopupWindow popup) {
        // The guard makes calls with a null or hidden window harmless no-ops.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
