/*
 * Loads life and goods categories, hands them to a sort view, and shows loading and errors on
 * whichever host view was supplied. The two constructors set either mainView or parentView, and
 * each callback checks mainView first. The eventId saved by the most recent request picks the
 * branch in onSuccess: "3" sends ShopCatBean lists to setLifeCate and "2" sends them to
 * setShopCate. Because a single field holds the id, a second request made before the first returns
 * changes how the first result is routed.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISortBiz;
import com.yd.bangbendi.mvp.impl.SortBizImpl;
import com.yd.bangbendi.mvp.view.IMainView;
import com.yd.bangbendi.mvp.view.IParentView;
import com.yd.bangbendi.mvp.view.ISortView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 分类
 */

public class SortPresenter extends INetWorkCallBack {
    private ISortBiz biz;
    private ISortView sortView;
    private IMainView mainView;
    private IParentView parentView;
    private String eventId;

    public SortPresenter(ISortView sortView,IMainView mainView) {
        this.sortView = sortView;
        this.mainView=mainView;
        biz = new SortBizImpl();
    }
    public SortPresenter(ISortView sortView,IParentView parentView) {
        this.sortView = sortView;
        this.parentView=parentView;
        biz = new SortBizImpl();
    }
    /*获取生活分类*/
    public void getLifeCat(Context context, String eventId) {
        // Each constructor sets only one host view, so just one showLoading runs.
        if (mainView!=null){
            mainView.showLoading();
        }else if (parentView!=null){
            parentView.showLoading();
        }
        // Saved before the request so onSuccess can tell life categories from goods categories.
        this.eventId = eventId;
        biz.getLifeCat(context, ConstansYdt.tokenBean, eventId, this);
    }

    /*获取商品分类*/
    public void getShopCat(Context context, String eventId,String action) {
        if (mainView!=null){
            mainView.showLoading();
        }else if (parentView!=null){
            parentView.showLoading();
        }
        this.eventId = eventId;
        biz.getShopCatDate(context, ConstansYdt.tokenBean, eventId,action, OkhttpUtil.GetUrlMode.NORMAL, this);
    }

    @Override
    public void noNetWork() {
        if (mainView!=null){
            mainView.noNetWork();
        }else if (parentView!=null){
            parentView.noNetWork();
        }
    }

    @Override
    public void onError(int error_code, String msg, Class cla) {
        // The main view only gets the error, while the parent view has its loading hidden first.
        if (mainView!=null){
            mainView.showError(error_code, msg);
        }else if (parentView!=null){
            parentView.hideLoading();
            parentView.showError(error_code, msg);
        }
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (mainView!=null){
            mainView.hideLoading();
        }else if (parentView!=null){
            parentView.hideLoading();
        }
        // Both branches read the saved eventId, so an id other than "3" or "2" leaves the result
        // unused.
        if (cla == ShopCatBean.class && eventId.equals("3")) {
            /*生活分类*/
            sortView.setLifeCate((ArrayList<ShopCatBean>) t);
        }else if (cla==ShopCatBean.class && eventId.equals("2")){
            /*商品分类*/
            sortView.setShopCate((ArrayList<ShopCatBean>) t);
        }
    }
}
