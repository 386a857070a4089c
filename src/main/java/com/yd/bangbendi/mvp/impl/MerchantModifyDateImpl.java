/*
 * Both methods take a URL the caller already built and only pick the bean type: FeedBackBean for
 * suggestions and AddItemShopBean for adding a shop item. Both go through OkhttpUtil.getClass in
 * NORMAL mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.AddItemShopBean;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.mvp.biz.IMerchantModifyDataBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantModifyDateImpl implements IMerchantModifyDataBiz{
    @Override
    public void postSuggestion(Context context, String url, INetWorkCallBack callBack) {
        OkhttpUtil.getClass(context,url,FeedBackBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void addItemShop(Context context, String url, INetWorkCallBack callBack) {
        OkhttpUtil.getClass(context, url, AddItemShopBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
