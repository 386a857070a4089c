/*
 * Sends a caller-built coupon URL and parses the reply as a FeedBackBean in NORMAL mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.mvp.biz.IReviseCouponBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReviseCouponImpl implements IReviseCouponBiz {
    @Override
    public void postCoupon(Context context, String url, INetWorkCallBack callBack) {
        OkhttpUtil.getClass(context,url, FeedBackBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
