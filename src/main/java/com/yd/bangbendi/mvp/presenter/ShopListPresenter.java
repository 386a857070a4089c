/*
 * Loads life-service categories, service lists and shop search results for a list view. When no
 * token is given, getTopCatData first fetches one, stores it in the static ConstansYdt.tokenBean
 * and requests categories from inside the OkHttp callback; with a token it requests them directly.
 * List results come back through onSuccess, onPullDownSuccess and onPullUpSuccess, and a pull-up
 * page is appended to the list the view already holds. Every failure shows the error and then
 * notifies the adapter with null.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.bean.BusinessShopListBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.ShopListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IShopListBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.ShopListImpl;
import com.yd.bangbendi.mvp.view.IShopListView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 生活服务列表
 */

public class ShopListPresenter extends INetWorkCallBack {
    private IShopListView view;
    private IShopListBiz biz;
    private IGetTokenYdtBiz tokenBiz;

    public ShopListPresenter(IShopListView view) {
        this.view = view;
        this.biz = new ShopListImpl();
        this.tokenBiz = new GetTokenYdtImpl();
    }

    public void getSearch(Context context, String keyword, String tid) {
        view.showLoading();
        // Search uses the fixed event id noeventid and the BusinessShopListBean tag, which
        // onSuccess routes to view.shopList.
        biz.search(context, ConstansYdt.tokenBean, BusinessShopListBean.class, "noeventid", keyword, tid, ShopListPresenter.this);
    }

    public void getTopCatData(final Context context, TokenBean bean, final String city, final String eventId) {
        view.showLoading();
        // A null bean means there is no token yet; the token call runs first and the category
        // request is sent from its response, so the order is token, then categories.
        if (bean == null) {
            tokenBiz.getToken(context, city, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String strResponse = response.body().string();
                    Gson gson = new Gson();
                    TokenBean tokenBean = gson.fromJson(strResponse, TokenBean.class);
                    // Stored globally so later requests such as getSearch can reuse the token.
                    ConstansYdt.tokenBean = tokenBean;
                    // This request is issued from the OkHttp callback thread, not the main thread.
                    biz.getTopCatData(context, tokenBean, city, eventId, ShopListPresenter.this);
                }
            }, this);
        } else {
            biz.getTopCatData(context, bean, city, eventId, ShopListPresenter.this);
        }

    }

    public void getListData(Context context, boolean isMainThread, TokenBean bean,
                            String uid, String eventId, int page,
                            String cid, String sortId, String classId, String brandid,
                            String city, String px, String id, String action,
                            OkhttpUtil.GetUrlMode modle) {
        view.showLoading();
        biz.getShopListData(context, isMainThread, bean, uid, eventId, page, cid, sortId, classId, brandid, city, px, id, action, modle, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Categories and service lists go to different adapters. The business-list check below is
        // a separate if, but its tag cannot match either class here.
        if (cla == ShopCatBean.class) {
            ArrayList<ShopCatBean> topdata = (ArrayList<ShopCatBean>) t;
            view.setStyleAdapter(topdata);
        } else if (cla == ShopListBean.class) {
            ArrayList<ShopListBean> listdata = (ArrayList<ShopListBean>) t;
            view.setLifeAdapter(listdata);
        }

        /*商家列表*/
        if (cla == BusinessShopListBean.class) {
            view.shopList((ArrayList) t);
        }
    }

    @Override
    public void onError(int error_code, String msg, Class cla) {
        view.hideLoading();
        view.showError(error_code, msg);
        // After any error, including a category or search failure, the adapter is notified with
        // null.
        view.notifysetDateChangeAdapter(null);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        view.hideLoading();
        // A pull-down page replaces the list with the fresh data.
        ArrayList<ShopListBean> mListData = (ArrayList<ShopListBean>) t;
        view.setLifeAdapter(mListData);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        view.hideLoading();
        ArrayList<ShopListBean> mListData = (ArrayList<ShopListBean>) t;
        // An empty page means there is nothing more to load, so the view shows its no-data state
        // and the adapter gets the empty list.
        if (mListData.size() == 0) {
            view.showNoNetWorkdate();
            view.notifysetDateChangeAdapter(mListData);
        } else {
            ArrayList<ShopListBean> lifes = view.getLifes();
            // If the view holds no list yet, the new page becomes the list; otherwise the page is
            // appended in place, so 10 held items plus a page of 10 gives 20.
            if (lifes == null || lifes.size() == 0) {
                lifes = (ArrayList<ShopListBean>) t;
            } else {
                if (lifes.size() > 0) {
                    lifes.addAll(mListData);
                }
            }
            view.notifysetDateChangeAdapter(lifes);
        }
    }
}
