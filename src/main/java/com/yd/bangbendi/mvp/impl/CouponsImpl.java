/*
 * Lists the user's coupons. An optional cid is appended, and the reply is parsed as an array of
 * MyCouponBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.MyCouponBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.ICouponsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CouponsImpl implements ICouponsBiz {

    @Override
    public void getUsecoupon(Context context, TokenBean tokenBean, String uid, String cid, String action, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/coupon_use_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                "&uid=" + uid + "&action=" + action;
        // A null cid leaves the parameter out entirely, but an empty string still sends "&cid=".
        if (cid != null) {
            url += "&cid=" + cid;
        }
        // The appid argument is null here, and Constants.path is passed as the string argument.
        OkhttpUtil.getArrayClass(context, url, null,
                MyCouponBean.class, false, Constants.path, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }


}
