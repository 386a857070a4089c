package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;

import utils.INetWorkCallBack;

/**
 * <p>描述：忘记密码界面的数据接口
 * 1.获取验证码
 * 2.提交信息并修改
 * <p>
 */
public interface IForgetPasswordBiz {

    /**
     * 获取验证码
     */
    void regVcode(Context context, TokenBean bean, String phone, String code, INetWorkCallBack callBack);

    /**
     * 提交修改
     */
    void regPost(Context context, TokenBean bean, String password, String phone, INetWorkCallBack callBack);

    /**
     * Takes both openId and token; oldPwd comes before newPwd.
     */
    void modifyUserPwd(Context context, TokenBean bean, Class clazz, String openId, String token, String oldPwd, String newPwd, INetWorkCallBack callBack);

    /**
     * str1 and str2 are untyped Strings, so their order is part of the contract.
     */
    void regPhone(Context context, TokenBean bean, UserBean userBean, String str1, String str2, INetWorkCallBack callBack);

    void lifeJoinPay(Context context, TokenBean bean, String usedPoint, String openid, String sid, INetWorkCallBack callBack);
    /**
     * Here sid comes last, after newPwd, while modifyUserPwd takes openId first.
     */
    void modifyShopPwd(Context context, TokenBean bean, Class clazz, String token, String oldPwd, String newPwd, String sid, INetWorkCallBack callBack);

    /**
     * Takes only usedPoint, with no openid or sid, unlike lifeJoinPay.
     */
    void lifeJoinInfo(Context context, TokenBean bean, String usedPoint, INetWorkCallBack callBack);
    void lifeJoin(Context context, TokenBean bean, String openid, String sid, INetWorkCallBack callBack);
}
