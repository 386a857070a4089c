/*
 * Submits a multi-product order: products, specs, nums and prices arrive as strings together with
 * contact, invoice and discount fields, and go to the biz layer with the shared token. The outcome
 * comes back through onError. Code 0 tells the view the order was created; any other code shows
 * the error and hides loading. onSuccess does nothing.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IFillInOrderDateilBiz;
import com.yd.bangbendi.mvp.impl.FillInOrderDateilImpl;
import com.yd.bangbendi.mvp.view.ICreateOreaderView;

import utils.INetWorkCallBack;

public class FillInOrderDetailPresenter extends INetWorkCallBack {

    private ICreateOreaderView view;

    private IFillInOrderDateilBiz biz;

    public FillInOrderDetailPresenter(ICreateOreaderView view) {
        this.view = view;
        biz = new FillInOrderDateilImpl();
    }

    public void FillInOrder(Context context, String products, String specs, String nums, String prices, String username,
                            String telno, String phone, String address,  String lx, String message, String uid, String invoice,
                            String invoicetitle, String invoicememo, int usemoney, String usecoupon) {
        // The token is whatever ConstansYdt.tokenBean holds at call time, because this class never
        // fetches one. The loading indicator is not shown here either.
        biz.createOrder(context, ConstansYdt.tokenBean, products, specs, nums, prices, username, telno, phone,
                address, lx, message, uid, invoice, invoicetitle, invoicememo, usemoney, usecoupon, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    /**
     * Replies for this request are handled only in onError.
     */
    @Override
    public <T> void onSuccess(T result, Class clazz) {

    }

    @Override
    public void onError(int code, String msg, Class msgClass) {
        // On code 0 the loading indicator is left to the view; only the failure branch hides it.
        if (code == 0){
            view.createOreaderSuccess();
        } else {
            view.showError(code, msg);
            view.hideLoading();
        }

    }
}
