/*
 * Builds two requests whose parameters are gathered in a HashMap and joined by AppendUrls.getUrl.
 * The first is a service list parsed into whatever class the caller names. The second is advert
 * data parsed as a list of AdDataBeans. Both report through an ICallBack.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.AdDataBeans;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;

import java.util.HashMap;

import utils.ICallBack;
import utils.OkhttpUtil;

/**
 * 功能描述：网络请求集中管理
 */
public class IndexServiceImpl {

    /**
     * 获取服务列表(泛型)
     *
     * @param tokenBean 包含了 appid与token,为了代码的可扩展性，这里直接传入一个对象，最后使用的时候再拿出里面的值
     */
    public <T> void getServiceList(Class<T> t, Context mContext, OkhttpUtil.GetUrlMode modle, ICallBack callBack
            , TokenBean tokenBean, String eventid, String action, String region) {

        HashMap<String, String> parms = new HashMap<>();
        parms.put("appid", tokenBean.getAppid());
        parms.put("token", tokenBean.getToken());
        parms.put("eventid", eventid);
        parms.put("action", action);
        parms.put("region", region);
        String url = AppendUrls.getUrl("http://api.localhub.example/service_get.json", parms);
        // The caller's class decides the parse, and getClass reads it as one object, so t must
        // describe the whole reply.
        OkhttpUtil.getClass(mContext, url, t, modle, callBack);
    }


    public <T> void getAdData(Class<T> t, Context mContext, OkhttpUtil.GetUrlMode modle, ICallBack callBack
            , TokenBean tokenBean, String eventid, String offset, String action, String region) {

        HashMap<String, String> parms = new HashMap<>();
        parms.put("appid", tokenBean.getAppid());
        parms.put("token", tokenBean.getToken());
        parms.put("eventid", eventid);
        parms.put("offset", offset);
        parms.put("action", action);
        parms.put("region", region);
        String url = AppendUrls.getUrl("http://api.localhub.example/ad_get.json", parms);
        // offset is sent alongside eventid, action and region. The appid is passed to
        // getArrayClass together with false and an empty path.
        OkhttpUtil.getArrayClass(mContext, url, tokenBean.getAppid(), AdDataBeans.class, false, "", modle, callBack);
    }
}
