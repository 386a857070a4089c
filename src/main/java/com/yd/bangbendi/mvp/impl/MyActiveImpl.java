/*
 * Fetches the list of activities a user has joined. The single method builds a GET URL from the
 * token pair, uid and eventid and passes it to OkhttpUtil.getArrayClass, which parses the reply
 * into a list of the caller's type t and reports through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMyActiveBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取当前用户参加的活动的列表
 */
public class MyActiveImpl implements IMyActiveBiz {
    @Override
    public <T> void getActiveDate(Context context, Class<T> t, final TokenBean tokenBean, String uid, String eventid,
                                  OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        /**
         * 【我的参与】
         */
        String url = "http://api.localhub.example/active_join_get.json" + "?appid=" + tokenBean.getAppid() + "&token="
                + tokenBean.getToken() + "&uid=" + uid + "&eventid=" + eventid;
        // The appid argument is read from the global ConstansYdt.tokenBean, not from the tokenBean
        // parameter.
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, getUrlMode, callBack);
    }
}
