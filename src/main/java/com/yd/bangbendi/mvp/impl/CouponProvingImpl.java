/*
 * Both methods post to the same coupon_post endpoint, with username and phone encoded. getCode
 * sends orderno and action without a code and parses a FeedBackBean. postCoupon sends the same
 * fields plus code and parses a ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ICouponProvingBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CouponProvingImpl implements ICouponProvingBiz {

    @Override
    public void postCoupon(Context context, TokenBean tokenBean, String uid, String username, String phone, String coupon_id_N, String orderno, String code, String action, INetWorkCallBack callBack) {
        // This call extends CouponDetailsImpl.postCoupon with orderno, code and action, which are
        // appended unencoded.
        String url = "http://api.localguide.example/coupon_post.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uid=" + uid + "&username=" + Uri.encode(username) + "&phone=" + Uri.encode(phone) + "&coupon_id_N=" + coupon_id_N+"&orderno="+orderno+"&code="+code+"&action="+action;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
    @Override
    public void getCode(Context context, TokenBean tokenBean, String uid, String username, String phone, String coupon_id_N, String orderno, String action, INetWorkCallBack callBack) {
        // This is the same query as postCoupon without the code parameter, and the reply is read
        // as FeedBackBean instead.
        String url = "http://api.localguide.example/coupon_post.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uid=" + uid + "&username=" + Uri.encode(username) + "&phone=" + Uri.encode(phone) + "&coupon_id_N=" + coupon_id_N+"&orderno="+orderno+"&action="+action;
        OkhttpUtil.getClass(context, url, FeedBackBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

}
