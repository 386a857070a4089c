/*
 * Requests three kinds of data (a horizontal category strip, grid items and a search page) and
 * hands each to the matching IPubRecDetailView method. Each request shows loading and passes this
 * presenter as the callback. onSuccess hides loading and picks the view method by the class token
 * cla, so all three replies share one handler. Error reports use INetWorkCallBack's own onError,
 * because this class does not override it.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.PubRecGridBean;
import com.yd.bangbendi.bean.PubRecSearchBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IPubRecDetailBiz;
import com.yd.bangbendi.mvp.impl.PubRecDetailImpl;
import com.yd.bangbendi.mvp.view.IPubRecDetailView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class PubRecDetailPresenter extends INetWorkCallBack {
    private IPubRecDetailBiz biz;
    private IPubRecDetailView view;

    public PubRecDetailPresenter(IPubRecDetailView ciew) {
        this.view = ciew;
        biz = new PubRecDetailImpl();
    }

    public void getHorizontalData(Context context, TokenBean tokenBean, String cid) {
        view.showLoading();
        biz.getHorizontalData(context, tokenBean, cid, this);
    }

    public void getGridData(Context context, TokenBean tokenBean, String id, String sortid, String classid,
                            String typeid, String action) {
        view.showLoading();
        biz.getGridData(context, tokenBean, id, sortid, classid, typeid, action, this);
    }

    public void getSearchData(Context context, TokenBean tokenBean, String eventid, String keyword,
                              String tid, String cid, int pageindex, int pagesize, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        biz.getSearchData(context, tokenBean, eventid, keyword, tid, cid, pageindex, pagesize, mode, this);
    }


    @Override
    public void noNetWork() {
        // Loading is hidden before the no-network notice, so the indicator does not stay visible.
        view.hideLoading();
        view.noNetWork();
    }


    @Override
    public <T> void onSuccess(T object, Class cla) {
        view.hideLoading();
        // Each class token selects one cast: BusinessDetailShopCat lists go to getHorizontalData,
        // PubRecGridBean to getGridData and PubRecSearchBean to getSearchData. Any other class
        // only hides loading.
        if (cla == BusinessDetailShopCat.class) {
            ArrayList<BusinessDetailShopCat> beans = (ArrayList<BusinessDetailShopCat>) object;
            view.getHorizontalData(beans);
        }

        if (cla == PubRecGridBean.class) {
            ArrayList<PubRecGridBean> GridBean = (ArrayList<PubRecGridBean>) object;
            view.getGridData(GridBean);
        }

        if (cla == PubRecSearchBean.class) {
            ArrayList<PubRecSearchBean> beans = (ArrayList<PubRecSearchBean>) object;
            view.getSearchData(beans);
        }
    }

}
