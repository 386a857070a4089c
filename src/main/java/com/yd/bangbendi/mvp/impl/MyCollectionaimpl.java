/*
 * Fetches one page of the user's favorites. The GET URL is built from the token pair, uid, ukey
 * and pageindex, and OkhttpUtil.getArrayClass parses the reply into a list of type t.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMyCollectionaBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取当前用户的收藏列表
 */
public class MyCollectionaimpl implements IMyCollectionaBiz {
    /**
     * pageindex is sent exactly as given, so the caller must advance it to move between pages.
     */
    @Override
    public <T> void getCollectionaDate(Context context, Class<T> t, final TokenBean tokenBean, String uid, String ukey, String pageindex,String pagesize,
                                       OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        /**
         * uid=用户数字id&ukey=密钥&pageindex=当前页，每页固定10个
         */
        String url = "http://api.localhub.example/fav_get.json"+ "?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken()+ "&uid=" + uid+"&ukey="+ukey+"&pageindex="+pageindex+"&pagesize=10";

        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, getUrlMode, callBack);
    }
}
