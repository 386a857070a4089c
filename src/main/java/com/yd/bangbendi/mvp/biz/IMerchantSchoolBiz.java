package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * All three methods use clazz to fix T. The trailing sortid, classid and uid come after the
 * callback.
 */
public interface IMerchantSchoolBiz {
     <T>void getSchoolDate(Context context, Class<T> clazz, TokenBean tb, String eventid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
     <T>void getSchoolCat(Context context, Class<T> clazz, TokenBean tb, String eventid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
     <T>void getNewsNDate(Context context, Class<T> clazz, String eventid,TokenBean tokenBean, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack ,String sortid,String classid,String uid);
}
