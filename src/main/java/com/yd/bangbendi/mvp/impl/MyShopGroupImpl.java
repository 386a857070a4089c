/*
 * Fetches the user's merchant purchase list from the management server, filtered by sendtype and
 * state. The reply is parsed into MyShopGroupBean items through OkhttpUtil.getArrayClass.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.MyShopGroupBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IMyShopGroupBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * describe:我的商家购买
 */

public class MyShopGroupImpl implements IMyShopGroupBiz {
    @Override
    public void getListData(Context context, TokenBean tokenBean, String sendtype, String uid, String state, INetWorkCallBack callBack) {
      StringBuffer sb = new StringBuffer("http://manage.localhub.example/API/ShopGroup.ashx?");
        sb.append("appid=");
        sb.append(tokenBean.getAppid());
        sb.append("&token=");
        sb.append(tokenBean.getToken());
        sb.append("&sendtype=");
        sb.append(sendtype);
        sb.append("&uid=");
        sb.append(uid);
        sb.append("&state=");
        sb.append(state);
        // The appid is taken from the tokenBean argument, and false with an empty path is passed.
        // The mode is GetUrlMode.NORMAL no matter what the caller wants.
        OkhttpUtil.getArrayClass(context, sb.toString(), tokenBean.getAppid(), MyShopGroupBean.class,
                false,"", OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
