/*
 * Requests a shop's QR data through BusinessDetailQrImpl, using a caller-supplied token. It
 * forwards a BusinessDetailQrBean reply to the view, and hides loading on every reply or on no
 * network.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessDetailQrBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessDetailQrBiz;
import com.yd.bangbendi.mvp.impl.BusinessDetailQrImpl;
import com.yd.bangbendi.mvp.view.IBusinessDetailQrView;

import utils.INetWorkCallBack;

/**
 *  商圈店铺二维码逻辑层
 */
public class BusinessDetailQrPresenter extends INetWorkCallBack {
    private IBusinessDetailQrView view;
    private IBusinessDetailQrBiz biz;

    public BusinessDetailQrPresenter(IBusinessDetailQrView view) {
        this.view = view;
        biz = new BusinessDetailQrImpl();
    }

    public void getBusinessDetailQrData(Context context, TokenBean tokenBean, String eventid, String action) {
        // Loading is not shown here, although the callbacks still hide it.
        biz.getBusinessDetailQr(context, tokenBean, eventid, action, this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // A reply with any other class token only hides loading and is otherwise ignored.
        if (cla == BusinessDetailQrBean.class) {
            view.getBusinessDetailQrData((BusinessDetailQrBean) result);
        }
    }
}
