package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * In getNewsNDate page is an int. The trailing type, title and content Strings come after the
 * callback.
 */
public interface INewsActBiz {
    <T>void getNewsCatData(Context context, Class<T> clazz, OkhttpUtil.GetUrlMode  urlMode, INetWorkCallBack iNetWorkCallBack, TokenBean tokenBean, String text);
    <T>void getNewsNDate(Context context, Class<T> clazz, String catId, String keyword, TokenBean tokenBean, int page, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack ,String type,String title,String content);
}
