/*
 * Fetches a QR code for a business detail page through QRCodeImpl and hands the QRCodeBean reply
 * to the view. The two entry points differ in request mode, in where the city comes from, and in
 * whether a bean class is passed to the biz.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessQRCodeBean;
import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.QRCodeImpl;
import com.yd.bangbendi.mvp.view.IBusinessQRCodeView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessDetailQRCodePresenter extends INetWorkCallBack {
    Context context;
    IBusinessQRCodeView iBusinessQRCodeView;
    QRCodeImpl iQrCodeBiz;

    public BusinessDetailQRCodePresenter(Context context, IBusinessQRCodeView iBusinessQRCodeView) {
        this.context = context;
        this.iBusinessQRCodeView = iBusinessQRCodeView;
        iQrCodeBiz = new QRCodeImpl();
    }

    @Override
    public void noNetWork() {
        iBusinessQRCodeView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        // The class token is not checked; every success reply is cast to QRCodeBean, whichever of
        // the two requests produced it.
        iBusinessQRCodeView.getQRCode((QRCodeBean) result);

    }

    @Override
    public void onError(int returnCode, String returnMsg, Class cla) {
        // Hides loading and reports the code and message for either request.
        iBusinessQRCodeView.hideLoading();
        iBusinessQRCodeView.showError(returnCode, returnMsg);
    }

    public void getQRBean(OkhttpUtil.GetUrlMode modle, String eventid, String action) {
        // The caller picks the mode, the city is read from ConstansYdt, and
        // BusinessQRCodeBean.class is passed to the biz overload that takes a class.
        iQrCodeBiz.getQrCode(context, modle, this, ConstansYdt.tokenBean, eventid, ConstansYdt.city, action,
                BusinessQRCodeBean.class);
    }

    public void getQRCode(String eventId, String city, String action) {
        // Always uses NORMAL mode with a caller-supplied city, and calls the biz overload without
        // a class argument.
        iQrCodeBiz.getQrCode(context, OkhttpUtil.GetUrlMode.NORMAL, this,
                ConstansYdt.tokenBean, eventId, city, action);

    }
}
