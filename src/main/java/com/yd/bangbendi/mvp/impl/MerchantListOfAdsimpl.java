/*
 * Sends an ad_post request with the token, action and cid through OkhttpUtil.getArrayClass into
 * the caller's class, using the shared appid, true, Constants.path and the caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantListOfAdsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantListOfAdsimpl implements IMerchantListOfAdsBiz{
    @Override
    public <T> void getListOfAdsDate(Context context, Class<T> tclass, TokenBean tokenBean, String action, String cid, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        // No uuid or secret is sent here. Both the tokenBean argument and ConstansYdt.tokenBean
        // are read, so each must be non-null.
        OkhttpUtil.getArrayClass(context, "http://api.localguide.example/ad_post.json?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() +"&action=" + action  + "&cid="+cid, ConstansYdt.tokenBean.getAppid(),
                tclass, true, Constants.path, getUrlMode, callBack);
    }
}
