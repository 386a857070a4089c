/*
 * Fetches the groups a user belongs to and that user's group info from two endpoints that take the
 * same parameters: appid and token from the passed TokenBean, plus uid. Both methods hand the URL
 * to OkhttpUtil.getClass, so each reply is parsed as a single object of the caller's type t rather
 * than as a list.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMyBizBBS;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取当前用户的群组数据
 */
public class MyBBsimpl implements IMyBizBBS {
    @Override
    public <T> void getGroupsUserDate(Context context, Class<T> t, final TokenBean tokenBean, String uid,
                                  OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        /**
         * 用户所在的群组
         */
        String url = "http://api.localhub.example/groups_user_get.json" + "?appid=" + tokenBean.getAppid() + "&token="
                + tokenBean.getToken() + "&uid=" + uid;
        // This uses getClass, not getArrayClass, so t must describe the whole response object.
        OkhttpUtil.getClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, getUrlMode, callBack);
    }


    @Override
    public <T> void getGroupsUserInfoDate(Context context, Class<T> t, final TokenBean tokenBean, String uid,
                                      OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        /**
         * 用户的群组信息【服务号】
         */
        String url = "http://api.localhub.example/groups_userinfo_get.json" + "?appid=" + tokenBean.getAppid() + "&token="
                + tokenBean.getToken() + "&uid=" + uid;
        OkhttpUtil.getClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, getUrlMode, callBack);
    }
}
