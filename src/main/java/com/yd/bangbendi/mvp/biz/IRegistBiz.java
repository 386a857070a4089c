package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;

import utils.INetWorkCallBack;

/**
 * 注册Biz
 *
 * 这是Model部分。
 */
public interface IRegistBiz {
    /**
     * code is passed as a plain string alongside the phone number.
     */
    void regVcode(Context context, TokenBean tokenBean, String phone, String code , INetWorkCallBack callBack); // 获取手机验证码
    void regPost(Context context, TokenBean tokenBean, String phone, String passWord, INetWorkCallBack callBack);// 注册
    /**
     * Takes a UserBean along with the phone and code strings.
     */
    void regPhone(Context context, TokenBean tokenBean,UserBean userBean, String phone, String code, INetWorkCallBack callBack);// 注册成功获取用户信息
    void lifeJoin(Context context, TokenBean tokenBean, String phone, String vCode, INetWorkCallBack callBack);// 提交订单
    void lifeJoinInfo(Context context, TokenBean tokenBean, String phone, INetWorkCallBack callBack);// 这个是简单详情
    /**
     * vcode is a string here and vCode in lifeJoin, and phone links lifeJoin, lifeJoinInfo and
     * lifeJoinPay.
     */
    void lifeJoinPay(Context context, TokenBean tokenBean, String phone, String passWord, String vcode, INetWorkCallBack callBack);// 开始支付

}
