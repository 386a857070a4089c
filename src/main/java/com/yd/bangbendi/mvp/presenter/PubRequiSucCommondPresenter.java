/*
 * Fetches a list of PubRequiSucCommondBean items for the given sendtype, num and sortid and passes
 * it to the view. The presenter is its own network callback: loading is shown before the request
 * and hidden on success or when there is no network.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.PubRequiSucCommondBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IPubRequiSuccCommondBiz;
import com.yd.bangbendi.mvp.impl.PubRequiSuccCommondImpl;
import com.yd.bangbendi.mvp.view.IPubRequiSucCommondView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class PubRequiSucCommondPresenter extends INetWorkCallBack {
    private IPubRequiSucCommondView view;
    private IPubRequiSuccCommondBiz biz;

    public PubRequiSucCommondPresenter(IPubRequiSucCommondView view) {
        this.view = view;
        biz = new PubRequiSuccCommondImpl();
    }

    public void getCommondData(Context context, TokenBean tokenBean, String sendtype,
                               int num, String sortid) {
        view.showLoading();
        biz.getCommondListData(context, tokenBean, sendtype, num, sortid, this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }


    @Override
    public <T> void onSuccess(T object, Class cla) {
        view.hideLoading();
        // Only a reply tagged PubRequiSucCommondBean is cast and forwarded; any other class just
        // hides loading.
        if (cla == PubRequiSucCommondBean.class) {
            ArrayList<PubRequiSucCommondBean> beans = (ArrayList<PubRequiSucCommondBean>) object;
            view.getCommondData(beans);
        }
    }

}
