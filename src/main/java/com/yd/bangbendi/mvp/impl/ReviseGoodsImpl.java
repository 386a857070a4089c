/*
 * Posts goods through a caller-built URL, and fetches shop categories as an array of the caller's
 * class.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IReviseGoodsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReviseGoodsImpl implements IReviseGoodsBiz {
    @Override
    public void postGoods(Context context, String url, INetWorkCallBack callBack) {
        // The full request URL comes from the caller; the reply is read as a FeedBackBean.
        OkhttpUtil.getClass(context,url, FeedBackBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public <T> void getGoodsCat(Context context, Class<T> t,TokenBean tokenBean, String eventid, String action, OkhttpUtil.GetUrlMode
            getUrlMode, INetWorkCallBack callBack) {
        String url="http://api.cityhub.example/shop_cat_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&eventid="+eventid+"&action="+action;
        // The URL uses the tokenBean parameter, but the appid passed to getArrayClass comes from
        // the global ConstansYdt.tokenBean. The true flag and Constants.path are passed with it,
        // as in the review list call.
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(),t,
                true,Constants.path, getUrlMode, callBack);
    }
}
