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
    void regPost(Context context, TokenBean bean, String phone, String passWord, INetWorkCallBack callBack);

    /**
     * Takes both phone and code; account comes before password.
     */
    void modifyUserPwd(Context context, TokenBean bean, Class clazz, String phone, String code, String account, String password, INetWorkCallBack callBack);

    /**
     * phone and code are untyped Strings, so their order is part of the contract.
     */
    void regPhone(Context context, TokenBean bean, UserBean userBean, String phone, String code, INetWorkCallBack callBack);

    void lifeJoinPay(Context context, TokenBean bean, String phone, String passWord, String vcode, INetWorkCallBack callBack);
    /**
     * Here action comes last, after password.
     */
    void modifyShopPwd(Context context, TokenBean bean, Class clazz, String phone, String code, String password, String action, INetWorkCallBack callBack);

    /**
     * Takes only phone, with no passWord or vcode, unlike lifeJoinPay.
     */
    void lifeJoinInfo(Context context, TokenBean bean, String phone, INetWorkCallBack callBack);
    void lifeJoin(Context context, TokenBean bean, String phone, String vCode, INetWorkCallBack callBack);
}
