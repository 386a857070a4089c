/*
 * Sends a goods-entry request whose full URL is built by the caller, passing it unchanged to
 * OkhttpUtil.getClass and expecting a FeedBackBean reply through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.mvp.biz.IEnteringGoodsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class EnteringGoodsImpl implements IEnteringGoodsBiz {

    @Override
    public void postEnteringGoods(Context context, String url, INetWorkCallBack iNetWorkCallBack) {
        OkhttpUtil.getClass(context, url, FeedBackBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack);
    }
}
