/*
 * Handles login requests. Two of the methods take a URL the caller already built and only choose
 * the bean type: UserBean in the caller's mode, or BusinessLoginBean in NORMAL mode. The
 * verification-code call builds its own user_quick_phone URL.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ILoginBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class LoginImpl implements ILoginBiz {

    @Override
    public void login(Context context, String url, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode mode) {
        OkhttpUtil.getClass(context,url, UserBean.class,mode,callBack);
    }

    @Override
    public void lifeLogin(Context context, String url, INetWorkCallBack callBack) {
        OkhttpUtil.getClass(context,url,BusinessLoginBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getVerficationCode(Context context, String phone, INetWorkCallBack callBack) {
        // The appid and token come from the shared ConstansYdt.tokenBean, not from an argument, so
        // it must be non-null before this call. A null phone is sent as the text null.
        String url = "http://api.localguide.example/user_quick_phone.json?appid="+ ConstansYdt.tokenBean.getAppid()+"&token="
                + ConstansYdt.tokenBean.getToken()+"&phone="+phone;
        OkhttpUtil.getClass(context, url, RegistPhoneBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
