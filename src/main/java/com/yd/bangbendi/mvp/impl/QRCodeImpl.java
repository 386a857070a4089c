/*
 * Builds the same qr_get.json request in two forms from the token pair, eventid, region and
 * action. The interface method always reads the reply as QRCodeBean. The generic overload lets the
 * caller name the reply class; passing QRCodeBean.class gives the same request as the first form.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IQrCodeBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class QRCodeImpl implements IQrCodeBiz {
    @Override
    public void getQrCode(Context mContext, GetUrlMode modle, INetWorkCallBack callback, TokenBean bean, String
            eventid, String region, String action) {
        // The parameters go into a HashMap, whose iteration order is unspecified, so the order of
        // parameters in the URL depends on getUrl.
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("appid", bean.getAppid());
        parms.put("token", bean.getToken());
        parms.put("eventid", eventid);
        parms.put("region", region);
        parms.put("action", action);
        String url = AppendUrls.getUrl("http://api.localapp.example/qr_get.json", parms);
        OkhttpUtil.getClass(mContext, url, QRCodeBean.class,modle, callback);
    }

    public <T> void getQrCode(Context mContext, GetUrlMode modle, INetWorkCallBack callback, TokenBean bean, String
            eventid, String region, String action ,Class<T> t) {
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("appid", bean.getAppid());
        parms.put("token", bean.getToken());
        parms.put("eventid", eventid);
        parms.put("region", region);
        parms.put("action", action);
        String url = AppendUrls.getUrl("http://api.localapp.example/qr_get.json", parms);
        // t is handed straight to OkhttpUtil.getClass in place of the fixed bean class.
        OkhttpUtil.getClass(mContext, url, t,modle, callback);
    }
}
