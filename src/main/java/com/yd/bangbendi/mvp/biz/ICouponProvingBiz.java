package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/*
    同城商家详情页点击DIY功能页验证手机
     */
public interface ICouponProvingBiz {

    /*
        获取验证码
     */
    void getCode(Context context, TokenBean bean, String cat_id, String capid, String coupon_pwd,
                 String openid, String token, String sitedomain, INetWorkCallBack callBack);

    /*
       进行验证
    */
    void postCoupon(Context context, TokenBean bean, String coupon_user_id, String coupon_exchange_code,
                    String coupon_exchange, String coupon_exchange_email,
                    String package_sn, String for_user_id, String token, INetWorkCallBack callBack);
}
