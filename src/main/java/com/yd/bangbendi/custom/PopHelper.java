/*
 * Shows full-screen guide popups and a centred confirmation popup over an activity, dimming the
 * activity window while a popup is open. Each show method inflates a layout into popview and wires
 * the caller's click listener onto its buttons. It then dismisses any popup held in pw, builds a
 * new PopupWindow, shows it and lowers the window alpha to 0.4. Each popup's dismiss listener
 * restores alpha to 1, and closePopwindow lets callers dismiss the current popup.
 */
package com.yd.bangbendi.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yd.bangbendi.R;

public class PopHelper {
    PopupWindow pw;
    View popview;
    private Context context;
    public PopHelper(Context context) {
        this.context = context;
    }


    /**
     * tag picks the layout: 1 to 3 are guide screens with one login text, 4 has three image
     * buttons and 5 has one back image. Every button gets the same itemsOnClick, so the caller
     * tells them apart by view id. For any other tag nothing is inflated and popview keeps
     * whatever the previous call left.
     */
    public void ShowSubmitRequirementLeadPopuWindow(View view, final Activity activity,View.OnClickListener itemsOnClick, int tag) {
        if (tag == 1){
            popview = View.inflate(context, R.layout.pop_submitrequiment_lead, null);
            TextView tv_login = (TextView) popview.findViewById(R.id.tv_login_sumbit);
            tv_login.setOnClickListener(itemsOnClick);
        }
        if (tag == 2){
            popview = View.inflate(context, R.layout.pop_graborders_lead, null);
            TextView tv_login = (TextView) popview.findViewById(R.id.tv_login_graborders);
            tv_login.setOnClickListener(itemsOnClick);
        }
        if (tag == 3){
            popview = View.inflate(context, R.layout.pop_invinite_lead, null);
            TextView tv_login = (TextView) popview.findViewById(R.id.tv_login_invinite);
            tv_login.setOnClickListener(itemsOnClick);
        }
        if (tag == 4){
            popview = View.inflate(context, R.layout.pop_choosesuccess, null);

            ImageView iv_back = (ImageView) popview.findViewById(R.id.iv_back);
            iv_back.setOnClickListener(itemsOnClick);

            ImageView iv_see_order = (ImageView) popview.findViewById(R.id.iv_see_order);
            iv_see_order.setOnClickListener(itemsOnClick);

            ImageView iv_return_list = (ImageView) popview.findViewById(R.id.iv_return_list);
            iv_return_list.setOnClickListener(itemsOnClick);
        }

        if (tag == 5){
            popview = View.inflate(context, R.layout.pop_shopgroup_lead, null);
            ImageView iv_back = (ImageView) popview.findViewById(R.id.iv_back);
            iv_back.setOnClickListener(itemsOnClick);
        }


        // The old popup is dismissed before the new one dims the window. Its dismiss listener
        // resets alpha to 1 and would otherwise undo the dimming.
        closePopwindow();
        pw = null;
        if (pw == null) {
            // The third argument makes the popup focusable, and the MATCH_PARENT sizes make it
            // cover the whole screen.
            pw = new PopupWindow(popview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        }
        pw.setAnimationStyle(R.style.take_photo_anim);
        // A transparent background (color 0) is set so the popup draws nothing behind its own
        // layout.
        pw.setBackgroundDrawable(new ColorDrawable(0));
        // 设置pw可触
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        pw.showAtLocation(popview, Gravity.NO_GRAVITY, 0, 0);

        //设置背景半透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dimming applies to the whole activity window behind the popup, and the listener below is
        // the only place alpha returns to 1.
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }

        });

    }

    public void ShowCenterPopuWindow(View view, final Activity activity,View.OnClickListener itemsOnClick,String companyName) {
        popview = View.inflate(context, R.layout.pop_choosecompany, null);
        TextView tv_content = (TextView) popview.findViewById(R.id.tv_content);
        // The company name is placed inside the confirmation message. tv_cancel and tv_sure share
        // itemsOnClick, so the caller distinguishes them by id.
        tv_content.setText("请确认选择“"+companyName+"”接单并支付相应服务费选取后不可修改");
        TextView tv_cancel = (TextView) popview.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(itemsOnClick);
        TextView tv_sure = (TextView) popview.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(itemsOnClick);

        closePopwindow();
        pw = null;
        if (pw == null) {
            // Unlike the guide popups, this one wraps its content and is shown centred.
            pw = new PopupWindow(popview, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        pw.setAnimationStyle(R.style.take_photo_anim);
        pw.setBackgroundDrawable(new ColorDrawable(0));
        // 设置pw可触
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        pw.showAtLocation(popview, Gravity.CENTER, 0, 0);

        //设置背景半透明
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }

        });

    }

    public void ShowShopGroupSpecPopuWindow(View view, final Activity activity,View.OnClickListener itemsOnClick) {
    }

    /**
     * 供调用者把pop关闭掉
     */
    public void closePopwindow() {
        // A popup that exists but is no longer showing stays in pw. Only a showing one is
        // dismissed, and dismissing it fires its listener, which restores the window alpha.
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
            pw = null;
        }
    }
}
