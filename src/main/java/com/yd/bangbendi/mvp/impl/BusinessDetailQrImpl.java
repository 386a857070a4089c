/*
 * Requests QR data for a business detail page. It builds a parameter map of appid, token, eventid
 * and action, turns it into a URL with AppendUrls.getUrl, and parses the reply as one
 * BusinessDetailQrBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessDetailQrBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IBusinessDetailQrBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessDetailQrImpl implements IBusinessDetailQrBiz {
    @Override
    public void getBusinessDetailQr(Context context, TokenBean tokenBean, String eventid, String action, INetWorkCallBack netWorkCallBack) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("appid", tokenBean.getAppid());
        parms.put("token", tokenBean.getToken());
        parms.put("eventid", eventid);
        parms.put("action", action);
        String url = "http://api.localguide.example/qr_get.json";
        String urls = AppendUrls.getUrl(url, parms);
        // The mode is fixed to NORMAL, so callers cannot choose it, and the result arrives only
        // through netWorkCallBack.
        OkhttpUtil.getClass(context, urls, BusinessDetailQrBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }
}
