/*
 * Loads group-buy product lists and submits join requests, showing a loading state for each and
 * passing this presenter as the callback. List results arrive in onSuccess as a list tagged
 * ShopGroupListDataBean. A join result arrives only through onError, where the returned code
 * itself is the answer passed to the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ShopGroupListDataBean;
import com.yd.bangbendi.bean.ShopGroupResultBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IShopGroupBiz;
import com.yd.bangbendi.mvp.impl.ShopGroupImpl;
import com.yd.bangbendi.mvp.view.IShopGroupListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

/**
 * 团购商品列表
 */

public class ShopGroupListPresenter extends INetWorkCallBack {
    private IShopGroupListView view;
    private IShopGroupBiz biz;

    public ShopGroupListPresenter(IShopGroupListView view) {
        this.view = view;
        biz = new ShopGroupImpl();
    }

    public void getShopGroupListData(Context context, TokenBean tokenBean,
                                     String sendtype, String productid, int shownum) {
        view.showLoading();
        biz.getShopGroupListData(context, tokenBean, sendtype, productid, shownum, this);
    }

    /*团购结果通知，即报名是否成功*/
    public void getShopGroupResult(Context context, TokenBean tokenBean,
                                   String sendtype, int isjoin,String uid,
                                   String teamid, String shopgroupid) {
        view.showLoading();
        // isjoin is sent as an int flag; the outcome comes back as a code through onError, not
        // through onSuccess.
        biz.IsGroupOrNo(context, tokenBean, sendtype, isjoin,uid, teamid, shopgroupid, this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if (cla == ShopGroupListDataBean.class) {
            // Unchecked cast; the list is assumed to be the type this tag names.
            ArrayList<ShopGroupListDataBean> datas = (ArrayList<ShopGroupListDataBean>) t;
            view.getShopGroupListData(datas);
        }
    }

    @Override
    public void onError(int error_code, String msg, Class cla) {
        // The parent's error handling runs before loading is hidden and the code is routed.
        super.onError(error_code, msg, cla);
        view.hideLoading();
        /*团购报名结果通过返回码通知*/
        if (cla == ShopGroupResultBean.class) {
            // The raw code is forwarded, so the view decides what counts as a successful join.
            view.getShopGroupResult(error_code);
        }else {
            view.showError(error_code, msg);
        }

    }


}
