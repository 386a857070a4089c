/*
 * Requests the customer data of a business account. It collects the appid and token from TokenBean
 * and the caller's uuid and secret into a map. AppendUrls.getUrl turns that map into the request
 * URL, and OkhttpUtil.getArrayClass sends it and reports through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessCustumerBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IBusinessCustumerBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessCustumerImpl implements IBusinessCustumerBiz {

    @Override
    public void getBusinessCustumer(Context context, TokenBean tokenBean, OkhttpUtil.GetUrlMode modle
            , INetWorkCallBack netWorkCallBack,String uuid, String secret) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", tokenBean.getAppid());
        params.put("token", tokenBean.getToken());
        params.put("uuid", uuid);
        params.put("secret", secret);
        String url = "http://api.localguide.example/life_customer_info.json";
        // The map holds the parameters, so the query text is built by AppendUrls.getUrl rather
        // than by string concatenation.
        String urls = AppendUrls.getUrl(url, params);
        // The reply is parsed as an array of BusinessCustumerBean, and the caller's mode is passed
        // on unchanged.
        OkhttpUtil.getArrayClass(context, urls, tokenBean.getAppid(),
                BusinessCustumerBean.class,false,"",modle,netWorkCallBack);
    }


}
