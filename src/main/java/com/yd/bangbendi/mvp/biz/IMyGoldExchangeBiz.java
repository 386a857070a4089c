package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * agostart and limit are ints. begin_time and end_time are Strings with no format enforced here.
 */
public interface IMyGoldExchangeBiz {
    <T> void getGoldExchangeDate(Context context, Class<T> clazz, TokenBean tokenBean, int pageindex, int size, String uid, String id, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
