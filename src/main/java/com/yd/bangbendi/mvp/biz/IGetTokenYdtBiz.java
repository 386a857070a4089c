/*
 * Token fetch taking a URL plus both an OkHttp Callback and an ICallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import okhttp3.Callback;

import utils.ICallBack;

/**
 * <p>描述：获取token的业务，请不要操作防缓存的参数
 * <p>
 */
public interface IGetTokenYdtBiz {

    void getToken(Context context, String url1, Callback mCallback, ICallBack callback);

}
