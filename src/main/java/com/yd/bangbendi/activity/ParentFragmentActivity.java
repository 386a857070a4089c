/*
 * Base activity for screens that host fragments. It registers each instance with ActivityManager
 * for its lifetime and listens for chat messages and connection changes while the screen is
 * visible. It implements IParentView's loading and error feedback with one ProgressDialog per
 * activity. Incoming messages go to EMUtil on the UI thread. showDialog turns a numeric status
 * into a localized message and passes it to showError, which picks an error or success popup from
 * the message text.
 */
package com.yd.bangbendi.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.yd.bangbendi.R;
import com.yd.bangbendi.custom.MyConnectionListener;
import com.yd.bangbendi.mvp.view.IParentView;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.EMUtil;

import java.util.List;

import utils.LogUtil;

import view.FinalToast;
import view.GetProgressDialog;

/**
 * Fragment嵌套activity的父类
 */
public class ParentFragmentActivity extends FragmentActivity implements IParentView, EMMessageListener {

    private Context context;
    private ProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so they are ready when a subclass's onCreate
        // continues after its super call.
        context = this;
        dialog = GetProgressDialog.getProgressDialog(context);
        // This runs before add(this), so the new MainActivity is not yet registered with
        // ActivityManager when other activities are finished.
        if (context instanceof MainActivity) {
            ActivityManager.finishAllContainMain(true);
        }
        ActivityManager.add(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("onResume()",getClass());
        // Listeners are added in onResume and removed in onStop, so chat events are handled only
        // in that window.
        EMClient.getInstance().chatManager().addMessageListener(this);
        EMClient.getInstance().addConnectionListener(MyConnectionListener.getIntance(this,true));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onResume()",getClass());
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().removeConnectionListener(MyConnectionListener.getIntance(this,false));
    }

    @Override
    public void onMessageReceived(final List<EMMessage> list) {
        // runOnUiThread makes EMUtil.refresh run on the main thread whichever thread delivers the
        // messages.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EMUtil.getInstance().refresh(context, list);
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    @Override
    public void showLoading() {
        // Null-safe, and it shows the dialog only when it is not already showing; hideLoading
        // mirrors this and cancels only a dialog that is showing.
        if(dialog != null){
            if(!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if(dialog != null){
            if(dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    @Override
    public void noNetWork() {
        hideLoading();
        // The loading dialog is hidden before the 10004 no-network message appears.
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }



    @Override
    public void showError(int status, String msg) {
        // msg must not be null; an empty msg shows nothing, text containing "失败" shows an error,
        // text containing "成功" shows a success, and anything else shows an error, each passing
        // 1000 to GetProgressDialog.
        if (!msg.isEmpty()) {
            if (msg.indexOf("失败") != -1) {
                GetProgressDialog.showError(context ,msg, 1000);
            }else if (msg.indexOf("成功") != -1) {
                GetProgressDialog.showSuccess(context,msg, 1000);
            }else {
                GetProgressDialog.showError(context ,msg, 1000);
            }
        }
    }
    /**
     * Lets subclasses and their fragments reuse this activity's single loading dialog.
     */
    public ProgressDialog getParentDialog(){
        return dialog;
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }
    /**
     * 显示错误信息
     *
     * */
    public void showDialog(int status, String msg) {
        // A status with no case leaves info empty, so showError shows nothing; status 301, for
        // example, shows nw_error_301 as an error popup unless that text contains "成功".
        String info = "";
        switch (status) {

            case 0:

                info = context.getResources().getString(R.string.nw_error_0);
                break;
            case 100:

                info = context.getResources().getString(R.string.nw_error_100);
                break;
            case 101:

                info = context.getResources().getString(R.string.nw_error_101);
                break;
            case 102:

                info = context.getResources().getString(R.string.nw_error_102);
                break;
            case 103:

                info = context.getResources().getString(R.string.nw_error_103);
                break;
            case 104:

                info = context.getResources().getString(R.string.nw_error_104);
                break;
            case 105:

                info = context.getResources().getString(R.string.nw_error_105);
                break;
            case 106:

                info = context.getResources().getString(R.string.nw_error_106);
                break;
            case 107:

                info = context.getResources().getString(R.string.nw_error_107);
                break;

            case 201:

                info = context.getResources().getString(R.string.nw_error_201);
                break;
            case 202:

                info = context.getResources().getString(R.string.nw_error_202);
                break;
            case 203:

                info = context.getResources().getString(R.string.nw_error_203);
                break;



            case 301:

                info = context.getResources().getString(R.string.nw_error_301);
                break;
            case 302:

                info = context.getResources().getString(R.string.nw_error_302);
                break;
            case 303:

                info = context.getResources().getString(R.string.nw_error_303);
                break;
            case 304:

                info = context.getResources().getString(R.string.nw_error_304);
                break;

        }
        showError(status, info);
    }
    @Override
    protected void onDestroy() {
        // Removes this activity from ActivityManager and hides the loading dialog so it does not
        // stay up after the activity is gone.
        super.onDestroy();
        ActivityManager.finish(this);
        hideLoading();
    }
}
