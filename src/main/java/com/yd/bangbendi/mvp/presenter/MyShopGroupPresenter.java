/*
 * Loads a filtered list for the shop group screen. getListData turns on the loading indicator and
 * hands the caller's token, send type, user id and state to the business layer, with this
 * presenter as the callback. Each of the three overridden callbacks hides the indicator before it
 * reports to the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MyShopGroupBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IMyShopGroupBiz;
import com.yd.bangbendi.mvp.impl.MyShopGroupImpl;
import com.yd.bangbendi.mvp.view.IMyShopGrouopView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class MyShopGroupPresenter extends INetWorkCallBack {
    private IMyShopGrouopView view;
    private IMyShopGroupBiz biz;


    public MyShopGroupPresenter(IMyShopGrouopView view) {
        this.view = view;
        biz = new MyShopGroupImpl();
    }

    public void getListData(Context context, TokenBean tokenBean, String sendtype, String uid, String state) {
        view.showLoading();
        biz.getListData(context, tokenBean, sendtype, uid, state, this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Only a result reported as MyShopGroupBean is cast to a list and shown; any other class
        // hides the indicator and updates nothing else.
        if (cla == MyShopGroupBean.class) {
            ArrayList<MyShopGroupBean> beans = (ArrayList<MyShopGroupBean>) t;
            view.getLIstData(beans);
        }
    }

    @Override
    public void onError(int status, String message, Class cla) {
        // The base class handling runs first, then the view hides its indicator and shows the
        // status and message.
        super.onError(status, message, cla);
        view.hideLoading();
        view.showError(status, message);
    }
}
