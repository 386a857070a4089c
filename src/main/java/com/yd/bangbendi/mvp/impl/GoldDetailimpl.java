/*
 * Requests point_get.json with the caller's uuid and secret and passes the URL to
 * OkhttpUtil.getArrayClass. Each element is parsed as the caller's clazz, and the shared
 * ConstansYdt.tokenBean appid, true and Constants.path are the extra arguments.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IGoldDetailBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoldDetailimpl implements IGoldDetailBiz {
    @Override
    public <T> void getGoldDetailDate(Context context,Class<T> clazz, TokenBean token, String uuid, String secret,OkhttpUtil.GetUrlMode gum,INetWorkCallBack iNetWorkCallBack) {
        // uuid and secret are appended as given, with no encoding, after the appid and token taken
        // from the token argument.
        String url="http://api.shopapp.example/point_get.json?appid="+token.getAppid()+
                "&token="+token.getToken()+
                "&uuid="+uuid+"&secret="
                +secret;
        OkhttpUtil.getArrayClass(context,url,ConstansYdt.tokenBean.getAppid(), clazz, true, Constants.path, gum, iNetWorkCallBack);
    }
}
