package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * uid and cid are free Strings, so the compiler checks no values.
 */
public interface ICouponsBiz {
    /*
    获取可用的团购
     */
    void getUsecoupon(Context context, TokenBean bean, String uid, String cid,
                      String action, INetWorkCallBack callBack);
}
