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
    void getCode(Context context, TokenBean bean, String uid, String username, String phone,
                 String coupon_id_N, String orderno, String action, INetWorkCallBack callBack);

    /*
       进行验证
    */
    void postCoupon(Context context, TokenBean bean, String uid, String username,
                    String phone, String coupon_id_N,
                    String orderno, String code, String action, INetWorkCallBack callBack);
}
