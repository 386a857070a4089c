/*
 * Declares a single coupon post that takes a prebuilt url and a callback.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReviseCouponBiz {
    void  postCoupon(Context context, String url, INetWorkCallBack callBack);
}
