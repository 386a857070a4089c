package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * pageindex and size are ints. uid and id are Strings with no format enforced here.
 */
public interface IMyGoldExchangeBiz {
    <T> void getGoldExchangeDate(Context context, Class<T> clazz, TokenBean tokenBean, int pageindex, int size, String uid, String id, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
