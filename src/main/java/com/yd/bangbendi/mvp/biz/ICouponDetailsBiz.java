package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface ICouponDetailsBiz {
    void getCoupon(Context context, TokenBean bean, String eventid, String id, INetWorkCallBack callBack);

    /**
     * Only postCoupon takes a coupon_id_N; getCoupon uses eventid and id alone.
     */
    void postCoupon(Context context, TokenBean bean, String uid, String username,
                    String phone, String coupon_id_N, INetWorkCallBack callBack);
}
