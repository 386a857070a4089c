/*
 * Pages through shoppoint_user_get.json for a user id and item id. It builds the URL from the
 * TokenBean argument and passes it to OkhttpUtil.getArrayClass with the caller's element class and
 * GetUrlMode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMyGoldExchangeBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoldExchangeImpl implements IMyGoldExchangeBiz{
    @Override
    public <T> void getGoldExchangeDate(Context context,Class<T> clazz, TokenBean token, int pageindex, int size, String uid, String id, OkhttpUtil.GetUrlMode
            gum, INetWorkCallBack iNetWorkCallBack) {
        // pageindex and pagesize are ints appended as decimals, so pageindex 3 with size 20 yields
        // pageindex=3&pagesize=20. uid and id go in unencoded.
        String url="http://api.shopapp.example/shoppoint_user_get.json?appid="+token.getAppid()+
                "&token="+token.getToken()+"&pageindex="+pageindex+
                "&pagesize="+size+
                "&uid="+uid+"&id="+id;
        OkhttpUtil.getArrayClass(context,url,ConstansYdt.tokenBean.getAppid(),clazz,true,Constants.path,gum,iNetWorkCallBack);
    }
}
