/*
 * Shows a drop-down menu of eight text actions below an anchor view. The layout is inflated and
 * its views are looked up only on the first showPopuWindow call, and later calls reuse the same
 * popup. setOnClickListeners reads the fields that initUI fills, so it must be called after the
 * first show. While the menu is open, the host activity's window is dimmed to 0.4 alpha and reset
 * to 1 when it closes. The constructor's context must be an Activity, because the code casts it to
 * get the window.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yd.bangbendi.R;

public class BusinessDetailPopuWindow {

    private View popView;
    private PopupWindow popupWindow;
    Context mContext;
    TextView tvBusinessQrcode;
    TextView tvBusinessComments;
    TextView tvBusinessCollection;
    TextView tvBusinessShare;
    TextView tvBusinessToreport;
    TextView tvCoupons;
    TextView tvReservation;
    TextView tvWailian;

    public BusinessDetailPopuWindow(Context context) {
        this.mContext = context;
    }

    public void showPopuWindow(View view) {

        // Inflation and view lookup happen once; after that, only the show settings below are
        // applied again.
        if (popupWindow == null) {
            popView = LayoutInflater.from(mContext).inflate(R.layout.business_popuwindow, null);
            initUI();
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ColorDrawable cd = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(cd);
        // The cast throws ClassCastException if the context passed in was not an Activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        // With outside touch and focus enabled, the popup takes input, and a touch outside it can
        // close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view);
        // The listener is replaced on every show, and it undoes the 0.4 dim when the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
        });
        // Applies the focus and outside-touch settings to the popup that is already showing.
        popupWindow.update();

    }

    public void dismiss() {
        // Does nothing before the first show or when the popup is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Requires popView, so it runs only from showPopuWindow right after inflation.
     */
    void initUI() {
        tvBusinessQrcode = (TextView) popView.findViewById(R.id.tv_business_qrcode);
        tvBusinessComments = (TextView) popView.findViewById(R.id.tv_business_comments);
        tvBusinessCollection = (TextView) popView.findViewById(R.id.tv_business_collection);
        tvBusinessShare = (TextView) popView.findViewById(R.id.tv_business_share);
        tvBusinessToreport = (TextView) popView.findViewById(R.id.tv_business_toreport);
        tvCoupons = (TextView) popView.findViewById(R.id.tv_coupons);
        tvReservation = (TextView) popView.findViewById(R.id.tv_reservation);
        tvWailian = (TextView) popView.findViewById(R.id.tv_wailian);
    }

    /**
     * All eight items share one listener, which can tell them apart by view id.
     */
    public void setOnClickListeners(View.OnClickListener onClickListener) {
        tvBusinessQrcode.setOnClickListener(onClickListener);
        tvBusinessComments.setOnClickListener(onClickListener);
        tvBusinessCollection.setOnClickListener(onClickListener);
        tvBusinessShare.setOnClickListener(onClickListener);
        tvBusinessToreport.setOnClickListener(onClickListener);
        tvCoupons.setOnClickListener(onClickListener);
        tvReservation.setOnClickListener(onClickListener);
        tvWailian.setOnClickListener(onClickListener);
    }
}
