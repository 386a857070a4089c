/*
 * Sends a user password change to userpassword.json with phone, code and account, and parses the
 * reply into the caller's class cla.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IUserModifyPwdBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserModifyPwdBizImpl implements IUserModifyPwdBiz {
    //用户修改密码方法
    @Override
    public void modifyUserPwd(Context context, TokenBean tokenBean, Class cla, String phone, String code, String account, String password, INetWorkCallBack callback) {
        // CodeUtil.encode gets the password directly here, so a null password reaches it as null,
        // unlike the encodeParam path in UserForgetPasswordBizImpl.
        String url = "http://api.bangbendi.com/userpassword.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&phone=" + phone + "&code=" + code + "&account=" + account + "&password=" + CodeUtil.encode(password);
        OkhttpUtil.getClass(context, url,cla, OkhttpUtil.GetUrlMode.NORMAL, callback);
    }
}
