/*
 * Declares two login calls that receive a ready-built url and a code request that takes a phone
 * number, all reporting through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ILoginBiz {
    /**
     * Only this method takes a GetUrlMode, and it is passed last, after the callback.
     */
    void login(Context context, String url, INetWorkCallBack iNetWorkCallBack, OkhttpUtil.GetUrlMode postMode);

    /**
     * Takes url rather than a mobile number.
     */
    void lifeLogin(Context context, String url, INetWorkCallBack iNetWorkCallBack);

    void getVerficationCode(Context context, String phone, INetWorkCallBack iNetWorkCallBack);
}
