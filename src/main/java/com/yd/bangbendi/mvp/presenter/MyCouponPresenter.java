/*
 * Loads the user's coupons for a given action and reports them to the view, tagged with that
 * action. getMyCoupon gives each request its own presenter instance, which carries the action.
 * When results come back, that instance's callbacks hide loading and hand the list or an empty
 * list to the shared view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MyCouponBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IMyCouponBiz;
import com.yd.bangbendi.mvp.impl.MyCouponImpl;
import com.yd.bangbendi.mvp.view.IMyCouponView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyCouponPresenter extends INetWorkCallBack {
    private IMyCouponView view;
    private IMyCouponBiz biz;

    /**
     * Set only on the per-request instances built in getMyCoupon; the instance the view holds
     * keeps null.
     */
    private String action;

    public MyCouponPresenter(IMyCouponView view) {
        this.view = view;
        biz = new MyCouponImpl();
    }

    public void getMyCoupon(Context context, TokenBean tokenBean, String eventid, String uid, String action, OkhttpUtil.GetUrlMode gum) {
        view.showLoading();
        // Each request answers through its own presenter, which keeps the action it was sent for.
        MyCouponPresenter request = new MyCouponPresenter(view);
        request.action = action;
        biz.getMyCoupon(context, tokenBean, eventid, uid, action, gum, request);

    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }


    @Override
    public <T> void onSuccess(T t, Class cla) {
        // Loading is hidden first, whatever class the response carries.
        view.hideLoading();
        if (cla == MyCouponBean.class) {
            view.getDatas((ArrayList<MyCouponBean>) t, action);
        }

    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        // Only status 106 is handled. For coupon requests it sends an empty list with the action,
        // so the view can show an empty page for that action. For any other class it calls
        // Error106. Other statuses only hide loading.
        if (status == 106) {

            if (cla == MyCouponBean.class) {
                view.getDatas(new ArrayList<MyCouponBean>(), action);
            } else {
                view.Error106();
            }
        }

    }
}
