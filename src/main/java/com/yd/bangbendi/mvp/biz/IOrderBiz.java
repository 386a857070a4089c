package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * pageIndex and pageSize are ints in both list methods.
 */
public interface IOrderBiz {
    void getUserOrder(Context context, TokenBean tb, int pageIndex, int pageSize, String uid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
    void getShopOrder(Context context, TokenBean tb, int pageIndex, int pageSize, BusinessLoginBean businessLoginBean, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
    /**
     * cancelOrder takes only the orderNo and token, with no GetUrlMode.
     */
    void cancelOrder(Context context, TokenBean tb, String orderNo, INetWorkCallBack iNetWorkCallBack);
    void getPay(Context context, TokenBean tb, String orderNo, INetWorkCallBack iNetWorkCallBack);
}
