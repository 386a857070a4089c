/*
 * Declares two user lookups with identical parameter lists, each fixing T through clazz, so
 * calling the wrong one still compiles.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMyBizBBS {
    <T> void getGroupsUserDate(Context context, Class<T> clazz, TokenBean tokenBean, String uid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
    <T> void getGroupsUserInfoDate(Context context, Class<T> clazz, TokenBean tokenBean, String uid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
