/*
 * Declares one createOrder call that takes products, specs, nums and prices as separate strings,
 * instead of the single shopid and pname of ICreateOrderBiz.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.FillInOrderDateilImpl}.
 */
public interface IFillInOrderDateilBiz {
    /**
     * usemoney is an int; every other order field is a string, and the outcome returns through
     * iNetWorkCallBack.
     */
    void createOrder(Context context, TokenBean token, String products, String specs, String nums,
            String prices, String username, String telno, String phone, String address, String lx,
            String message, String uid, String invoice, String invoicetitle, String invoicememo,
            int usemoney, String usecoupon, INetWorkCallBack iNetWorkCallBack);
}
