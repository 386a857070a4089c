/*
 * Fetches a user's invitation records into a MyAskInviteBean for the view. The Context and view
 * are fixed at construction. There are two request paths: getDatas goes through the business
 * object, and getBunessDatas builds the URL itself and calls OkhttpUtil. Both report to this
 * presenter, so the same onSuccess and onError handle either answer.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MyAskInviteBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IMyAskInviteBiz;
import com.yd.bangbendi.mvp.impl.MyAskInviteImpl;
import com.yd.bangbendi.mvp.view.MyAskInviteView;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyAskInvitePresenter extends INetWorkCallBack {
    public static String LIST = "LIST";
    public static String INVITE = "INVITE";
    /**
     * Context given at construction and reused for every request.
     */
    Context mContext;
    IMyAskInviteBiz myAskInvite;
    MyAskInviteView myAskInviteView;


    public MyAskInvitePresenter(Context mContext, MyAskInviteView myAskInviteView) {
        this.mContext = mContext;
        myAskInvite = new MyAskInviteImpl();
        this.myAskInviteView = myAskInviteView;
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // The cast assumes every success payload here is a single MyAskInviteBean, whichever path
        // sent it.
        myAskInviteView.getDatas((MyAskInviteBean) t);
    }

    /**
     * Errors hide loading and pass the status and server text straight to the view.
     */
    @Override
    public void onError(int status, String str, Class cla) {
        myAskInviteView.hideLoading();
        myAskInviteView.showError(status, str);
    }

    /**
     * Reads the shared ConstansYdt.tokenBean at call time and forwards it with uid, ukey and
     * action.
     */
    public void getDatas(String uid, String ukey, String action) {
        myAskInvite.getMyAskInvites(mContext, OkhttpUtil.GetUrlMode.NORMAL, this, ConstansYdt.tokenBean, uid, ukey, action);
    }

    /**
     * ConstansYdt.tokenBean must already be set, since its appid and token are read directly with
     * no null check.
     */
    public void getBunessDatas(String uid, String ukey, String action) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", ConstansYdt.tokenBean.getAppid());
        params.put("token", ConstansYdt.tokenBean.getToken());
        params.put("uid", uid);
        params.put("ukey", ukey);
        params.put("action", action);
        // AppendUrls.getUrl joins the five parameters onto the base address as a query string.
        String url = AppendUrls.getUrl("http://api.localhub.example/userrecommend_get.json", params);
        // Parsed into MyAskInviteBean and delivered to this presenter, just like the getDatas
        // path.
        OkhttpUtil.getClass(mContext, url, MyAskInviteBean.class, OkhttpUtil.GetUrlMode.NORMAL, this);
    }

}
