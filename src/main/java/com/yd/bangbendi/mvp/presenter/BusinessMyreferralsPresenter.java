/*
 * Loads the merchant invitation data. getUrlDate shows loading, reads the stored
 * BusinessLoginBean, and asks BusinessMyreferralsImpl for the record of type INVITE. The
 * BusinessOffline reply goes to view.setUrlDate, and errors go to showError.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.BusinessOffline;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessMyreferralsBiz;
import com.yd.bangbendi.mvp.impl.BusinessMyreferralsImpl;
import com.yd.bangbendi.mvp.view.IBusinessMyreferralsView;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * 商家邀请推荐的逻辑层
 */
public class BusinessMyreferralsPresenter extends INetWorkCallBack {
    private IBusinessMyreferralsView view;
    private IBusinessMyreferralsBiz biz;

    public BusinessMyreferralsPresenter(IBusinessMyreferralsView view) {
        this.view = view;
        biz = new BusinessMyreferralsImpl();
    }

    public void getUrlDate(Context context) {
        view.showLoading();
        BusinessLoginBean alogin = new BusinessLoginBean();
        alogin = MySharedData.getAllDate(context, alogin);
        // The empty strings and the INVITE type are fixed; only the context, the global token and
        // the stored login vary between calls.
        biz.getDate(context, ConstansYdt.tokenBean, alogin, "", "", "INVITE", "", this);
    }


    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        // The class token is not checked; every success reply is cast to BusinessOffline.
        view.hideLoading();
        view.setUrlDate((BusinessOffline) result);
    }

    @Override
    public void onError(int returnCode, String returnMsg, Class cla) {

        // The loading indicator is hidden and the error message is shown here.
        view.hideLoading();
        view.showError(returnCode, returnMsg);
    }
}
