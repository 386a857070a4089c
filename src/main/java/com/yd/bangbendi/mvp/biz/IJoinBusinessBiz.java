package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * phone is passed as a String, so its format is not checked at compile time.
 */
public interface IJoinBusinessBiz {
    void lifeJoin(Context context, TokenBean tokenBean, String code, String phone, INetWorkCallBack iNetWorkCallBack);
}
