/*
 * Declares order creation in two forms, a plain form and a form with extra group fields, plus
 * deletion of an order by its number. All three take the same Context and TokenBean and are void.
 * Each answers through its INetWorkCallBack argument.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.CreateOrderImpl}.
 */
public interface ICreateOrderBiz {
    /**
     * usemoney is the only int among the order fields; every other field is a string.
     */
    void createOrder(Context context, TokenBean token, String shopid, String pname, String price, String num,
            String shop_spec, String username, String telno, String phone, String address, String lx,
            String pos, String message, String uid, String invoice, String invoicetitle, String invoicememo,
            int usemoney, String usecoupon, INetWorkCallBack iNetWorkCallBack);

    /**
     * Takes every parameter of createOrder in the same order, then isjoin, shopgroupid and teamid
     * before the callback.
     */
    void CreateOrderWithOrderNo(Context context, TokenBean token, String shopid, String pname, String price,
            String num, String shop_spec, String username, String telno, String phone, String address,
            String lx, String pos, String message, String uid, String invoice, String invoicetitle,
            String invoicememo, int usemoney, String usecoupon, int isjoin, String shopgroupid,
            String teamid, INetWorkCallBack iNetWorkCallBack);

    /**
     * The order is named by orderno, with sendtype passed beside it.
     */
    void deleteOrderNo(Context context, TokenBean token, String sendtype, String orderno,
            INetWorkCallBack iNetWorkCallBack);
}
