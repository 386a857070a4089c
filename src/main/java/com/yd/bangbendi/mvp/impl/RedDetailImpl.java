/*
 * Fetches one red-packet detail by id and openid, parsing the reply as a RedDetailBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.RedDetailBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IRedDetailBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RedDetailImpl implements IRedDetailBiz {
    @Override
    public void getRedDetail(Context context, int id, String openid, INetWorkCallBack callBack) {
        // appid and token come from the global ConstansYdt.tokenBean, not from a parameter, so
        // that bean must already be set.
        String url= "http://api.cityhub.example/wxnews/wxnews.json?appid="+ ConstansYdt.tokenBean.getAppid()+"&token="+ ConstansYdt.tokenBean.getToken()+"&action=USER_SHOW&idd="+id+"&openid="+openid;
        OkhttpUtil.getClass(context,url, RedDetailBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
