/*
 * Fetches the user's coupon usage records. The element type is fixed to MyCouponBean rather than
 * passed in, so callers always receive a list of those beans through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.MyCouponBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMyCouponBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取联盟优惠券数据
 */
public class MyCouponImpl implements IMyCouponBiz {
    @Override
    public void getMyCoupon(Context context, final TokenBean tokenBean, String eventid, String uid, String action,OkhttpUtil.GetUrlMode gum,INetWorkCallBack callBack) {
        // eventid, uid and action go into the query as given, so a null one becomes the text null.
        String url = "http://api.localhub.example/coupon_use_get.json" + "?appid=" + tokenBean.getAppid() + "&token="
                + tokenBean.getToken() + "&eventid=" + eventid+ "&uid=" + uid+ "&action=" + action;

        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), MyCouponBean.class, true, Constants.path,gum,callBack);
    }

}
