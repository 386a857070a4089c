/*
 * Talks to memberservice.json through two calls that share the endpoint and differ in their
 * parameters and Action value. getOrderNo sends user credentials, an amount and a collection
 * value, and expects a BusDetailPaymentBean. notifyService sends an order number and expects a
 * ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusDetailPaymentBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IBusDetailPaymentBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusDetailPaymentImpl implements IBusDetailPaymentBiz {


    @Override
    public void getOrderNo(Context context, TokenBean tokenBean,
                           String uid, String ukey, String Money,
                           String collection, String Action,
                           INetWorkCallBack callBack) {

        HashMap<String, String> params = new HashMap<>();
        params.put("appid", tokenBean.getAppid());
        params.put("token", tokenBean.getToken());
        params.put("uid", uid);
        params.put("ukey", ukey);
        // Money and Action are capitalised, and map keys are case-sensitive, so they reach
        // AppendUrls.getUrl exactly as written. The amount is passed through as a String with no
        // formatting.
        params.put("Money", Money);
        params.put("collection", collection);
        params.put("Action", Action);

        String url = AppendUrls.getUrl("http://api.portal.example/memberservice.json", params);

        OkhttpUtil.getClass(context,url,BusDetailPaymentBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);


    }

    @Override
    public void notifyService(Context context, TokenBean tokenBean,
                              String OrderNo, String Action,
                              INetWorkCallBack callBack) {


        // Only appid, token, OrderNo and Action are put, so no uid or ukey is sent on this call.
        HashMap<String, String> par = new HashMap<>();
        par.put("appid", tokenBean.getAppid());
        par.put("token", tokenBean.getToken());
        par.put("OrderNo", OrderNo);
        par.put("Action", Action);
        String url = AppendUrls.getUrl("http://api.portal.example/memberservice.json", par);


        OkhttpUtil.getClass(context,url,ResultStateBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }


}
