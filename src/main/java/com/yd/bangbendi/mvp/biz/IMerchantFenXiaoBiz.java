package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * pageindex, pagesize and uid are all Strings. uid must be passed as text, not as an int.
 */
public interface IMerchantFenXiaoBiz {
    <T>void getFenXiaoDate(Context context, Class<T> clazz, TokenBean tb, String pageindex, String pagesize, String uid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
