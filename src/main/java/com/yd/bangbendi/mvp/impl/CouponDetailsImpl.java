/*
 * Works with a single coupon. getCoupon reads its details as a CouponsDetailsBean. postCoupon
 * submits a claim with user name and phone to coupon_post and gets a ResultStateBean back. Both
 * calls use mode NORMAL.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.CouponsDetailsBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ICouponDetailsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CouponDetailsImpl implements ICouponDetailsBiz {


    @Override
    public void getCoupon(Context context, TokenBean tokenBean, String eventid, String id, INetWorkCallBack callBack) {
        // eventid and id are appended unencoded after appid and token.
        String url = "http://api.localguide.example/coupon_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&eventid=" + eventid + "&id=" + id;
        OkhttpUtil.getClass(context, url, CouponsDetailsBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void postCoupon(Context context, TokenBean tokenBean, String uid, String username, String phone, String coupon_id_N, INetWorkCallBack callBack) {
        // username and phone go through Uri.encode, so a name with spaces stays one value. uid and
        // coupon_id_N are inserted as given.
        String url = "http://api.localguide.example/coupon_post.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uid=" + uid + "&username=" + Uri.encode(username) + "&phone=" + Uri.encode(phone) + "&coupon_id_N=" + coupon_id_N;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }


}
