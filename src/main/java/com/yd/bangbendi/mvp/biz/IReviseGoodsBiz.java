/*
 * Declares a goods post driven by a caller-built url, and a generic category fetch whose clazz
 * fixes the type T.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IReviseGoodsBiz {
    void  postGoods(Context context, String url, INetWorkCallBack callBack);
    <T> void getGoodsCat(Context context, Class<T> clazz, TokenBean tokenBean, String eventid,String action, OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack);


}
