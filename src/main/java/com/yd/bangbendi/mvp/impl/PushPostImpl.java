/*
 * Sends a push message. It puts appid, token, uuid, uid and content into a map, turns the map into
 * a push_post.json URL with AppendUrls.getUrl, and reads the reply as ResultStateBean using the
 * caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IPushPostBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PushPostImpl implements IPushPostBiz {


    @Override
    public void pustPost(Context mContext, GetUrlMode modle, TokenBean bean, INetWorkCallBack callback,
                         String uuid,String uid,String content) {
        // Every key is distinct, so no put overwrites another, and null values are kept as
        // entries.
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("appid", bean.getAppid());
        parms.put("token", bean.getToken());
        parms.put("uuid",uuid);
        parms.put("uid", uid);
        parms.put("content", content);
        String url = AppendUrls.getUrl("http://api.localapp.example/push_post.json", parms);
        OkhttpUtil.getClass(mContext, url, ResultStateBean.class,modle, callback);
    }
}
