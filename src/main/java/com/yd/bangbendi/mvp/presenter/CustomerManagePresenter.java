/*
 * Loads and deletes customer-management records for a view, sending the shared token with a
 * caller-chosen url. A successful load hands the raw result to the view's adapter as an ArrayList.
 * Every onError call shows the code and message and then also calls deleteOK, whatever the code
 * is.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ICustomerManageBiz;
import com.yd.bangbendi.mvp.impl.CustomerManageImpl;
import com.yd.bangbendi.mvp.view.ICustomerManageView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class CustomerManagePresenter extends INetWorkCallBack {

    private ICustomerManageBiz biz;
    private ICustomerManageView view;

    public CustomerManagePresenter(ICustomerManageView view) {
        this.view = view;
        biz = new CustomerManageImpl();
    }

    public void getUrlData(Context context, BusinessLoginBean userBean, String url,String Manageid) {
        view.showLoading();
        biz.getData(context, ConstansYdt.tokenBean,userBean,url, Manageid,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class clazz) {
        view.hideLoading();
        // The result is cast to ArrayList without a check, so the biz layer has to deliver a list
        // here or a ClassCastException is thrown.
        view.setAdapter((ArrayList)result);
    }

    @Override
    public void onError(int code, String msg, Class msgClass) {
        view.hideLoading();
        view.showError(code, msg);
        // deleteOK runs after showError on every code, including non-zero ones.
        view.deleteOK();
    }

    public void deleteData(final Context context, final String url, String id) {
        view.showLoading();
        biz.deleteData(context,ConstansYdt.tokenBean,url,id,this);
    }

}
