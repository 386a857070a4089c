package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * uid and eventid are adjacent Strings, so their order is not checked.
 */
public interface IMyActiveBiz {
    <T>void getActiveDate(Context context, Class<T> clazz, TokenBean tokenBean, String uid, String eventid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
