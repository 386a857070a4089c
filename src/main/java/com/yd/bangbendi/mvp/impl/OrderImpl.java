/*
 * Handles orders for both users and merchants. It provides paged order lists for a user (by uid)
 * and for a merchant (by uuid and secret), order cancellation, and a pay status query. The list
 * calls parse into OrderBean lists with getArrayClass, passing null for the appid and path
 * together with false. The single-result calls parse a ResultStateBean in NORMAL mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IOrderBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class OrderImpl implements IOrderBiz {
    @Override
    public void getUserOrder(Context context, TokenBean tokenBean, int pageIndex, int pageSize, String uid, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        // pageIndex and pageSize are ints printed as decimals; for example, 1 and 20 give
        // &pageindex=1&pagesize=20.
        String url = "http://api.localhub.example/shop_userorder_get.json" + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                "&pageindex=" + pageIndex + "&pagesize=" + pageSize + "&uid=" + uid;
        // getUrlMode is passed through from the caller, unlike the cancel and pay calls below,
        // which always use NORMAL.
        OkhttpUtil.getArrayClass(context, url, null, OrderBean.class, false, null, getUrlMode, callBack);
    }

    @Override
    public void cancelOrder(Context context, TokenBean tokenBean, String orderNo, INetWorkCallBack callBack) {
        String url = "http://api.localhub.example/shop_cancelorder.json" + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                "&orderno=" + orderNo;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getPay(Context context, TokenBean tokenBean, String orderNo, INetWorkCallBack callBack) {
        // This is the same pay_get endpoint the payment notifier uses for OTHER, but with state
        // fixed to 0 and an empty tradeno, so only orderNo varies.
        String url = "http://api.localhub.example/wxnews/pay_get.json?appid=" + tokenBean.getAppid() + "&token="
                + tokenBean.getToken() + "&state=0&tradeno=&orderno=" + orderNo;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getShopOrder(Context context, TokenBean tokenBean, int pageIndex, int pageSize, BusinessLoginBean businessLoginBean,
                             OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        // The merchant list authenticates with uuid and secret from the login bean instead of a
        // uid, so businessLoginBean must be non-null.
        String url = "http://api.localhub.example/life_order_get.json" + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                "&pageindex=" + pageIndex + "&pagesize=" + pageSize + "&uuid=" + businessLoginBean.getUuid() + "&secret=" + businessLoginBean.getSecret();
        OkhttpUtil.getArrayClass(context, url, null, OrderBean.class, false, null, getUrlMode, callBack);
    }
}
