package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * eventid and uid are separate arguments. Passing them in the wrong order still compiles.
 */
public interface IMyCouponBiz {
    void getMyCoupon(Context context, TokenBean tokenBean, String eventid, String uid, String action, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
