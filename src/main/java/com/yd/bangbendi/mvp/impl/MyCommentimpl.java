/*
 * Fetches the review list for a user. The URL carries the token pair, uid and id_N, and
 * OkhttpUtil.getArrayClass parses the reply into a list of the caller's type t, delivered through
 * the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMyCommentBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取当前用户的点评列表
 */
public class MyCommentimpl implements IMyCommentBiz {
@Override
public <T> void getCommentDate(Context context, Class<T> t, final TokenBean tokenBean,String uid,String id_N,
       OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        /**
         * uid=主用户数字ID&id_N=会员所属用户数字ID【个人点评】
         */
        String url = "http://api.localhub.example/review_user_get.json"+ "?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken()+ "&uid=" + uid+"&id_N="+id_N;

        // The appid argument comes from the global ConstansYdt.tokenBean rather than the tokenBean
        // parameter.
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, getUrlMode, callBack);
    }
}
