package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface ICouponDetailsBiz {
    void getCoupon(Context context, TokenBean bean, String userId, String openid, INetWorkCallBack callBack);

    /**
     * Only postCoupon takes a token; getCoupon uses userId and openid alone.
     */
    void postCoupon(Context context, TokenBean bean, String userId, String cpid,
                    String openid, String token, INetWorkCallBack callBack);
}
