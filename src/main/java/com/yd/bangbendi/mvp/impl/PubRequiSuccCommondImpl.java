/*
 * Requests one list, typed as PubRequiSucCommondBean, from the manage host's UserCompany handler.
 * After the token pair it passes sendtype, the count num and sortid.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.PubRequiSucCommondBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IPubRequiSuccCommondBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PubRequiSuccCommondImpl implements IPubRequiSuccCommondBiz{
    @Override
    public void getCommondListData(Context context, TokenBean tokenBean, String sendtype, int num, String sortid, INetWorkCallBack callback) {
        // num is an int and is written as digits, so 5 gives &num=5.
        String url="http://manage.localapp.example/API/UserCompany.ashx?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&sendtype="+sendtype+"&num="+num+"&sortid="+sortid;
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), PubRequiSucCommondBean.class, false, "", GetUrlMode.NORMAL, callback);
    }
}
