package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * In getNewsNDate pageindex is an int. The trailing sortid, classid and id Strings come after the
 * callback.
 */
public interface INewsActBiz {
    <T>void getNewsCatData(Context context, Class<T> clazz, OkhttpUtil.GetUrlMode  urlMode, INetWorkCallBack iNetWorkCallBack, TokenBean tokenBean, String eventid);
    <T>void getNewsNDate(Context context, Class<T> clazz, String city, String eventid, TokenBean tokenBean, int pageindex, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack ,String sortid,String classid,String id);
}
