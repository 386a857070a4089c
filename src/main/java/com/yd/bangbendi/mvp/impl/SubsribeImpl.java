/*
 * Sends a subscribe request. It collects the token, user and query values into a map, lets
 * AppendUrls build the URL from the subscribe_post.json base, and hands the URL to
 * OkhttpUtil.getClass with the result class the caller chooses.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.ISubscribeBiz;

import java.util.HashMap;

import utils.ICallBack;
import utils.OkhttpUtil;

public class SubsribeImpl implements ISubscribeBiz {

    @Override
    public <T> void postSubscribe(Context mContext, ICallBack callBack,
                                  OkhttpUtil.GetUrlMode modle, TokenBean tokenBean,
                                  Class<T> tClass,
                                  String uid, String ukey, String eventid,
                                  String action, String region) {
        // A HashMap keeps no insertion order, so whatever order AppendUrls gives these parameters
        // does not follow the put calls. Each of the seven keys is put once, so none overwrites
        // another.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("appid", tokenBean.getAppid());
        parms.put("token", tokenBean.getToken());
        parms.put("uid", uid);
        parms.put("ukey", ukey);
        parms.put("eventid", eventid);
        parms.put("action", action);
        parms.put("region", region);
        String url = AppendUrls.getUrl("http://api.localguide.example/subscribe_post.json", parms);
        OkhttpUtil.getClass(mContext, url, tClass, modle, callBack);
    }
}
