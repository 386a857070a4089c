/*
 * Requests shoppoint_get.json for a single id with region and px, and passes the URL to
 * OkhttpUtil.getClass with GoldCoinsDetailsBean as the reply type delivered through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.GoldCoinsDetailsBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGoldCoinsBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoldCoinsImpl implements IGoldCoinsBiz {

    @Override
    public void getGoldCoinsDate(Context context,TokenBean token, String region, String px, String id,INetWorkCallBack iNetWorkCallBack) {
         // This is the same endpoint the store uses for its paged list, but it takes id instead of
         // page parameters. Only region is run through CodeUtil.encode.
         String url="http://api.shopapp.example/shoppoint_get.json?appid="+token.getAppid()+
                "&token="+token.getToken()+
                "&region="+CodeUtil.encode(region)+
                "&px="+px+
                "&id="+id;
         OkhttpUtil.getClass(context, url, GoldCoinsDetailsBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack);
    }
}
