/*
 * Requests the life_fav_get data with the token, uuid and secret through OkhttpUtil.getClass into
 * the caller's class, passing the shared token's appid, true and Constants.path.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMyMerchantCollectionBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantCollectionimpl implements IMyMerchantCollectionBiz{
    @Override
    public <T> void getCollectionDate(Context context, Class<T> tclass, TokenBean tokenBean, String uuid, String secret, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        // Both the tokenBean argument and ConstansYdt.tokenBean are read, so each must be
        // non-null.
        OkhttpUtil.getClass(context, "http://api.localguide.example/life_fav_get.json?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() + "&uuid=" +  uuid+"&secret="+secret, ConstansYdt.tokenBean.getAppid(), tclass, true, Constants.path, getUrlMode, callBack);
    }
}
