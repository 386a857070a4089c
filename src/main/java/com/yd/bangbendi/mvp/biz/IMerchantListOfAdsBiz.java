/*
 * Declares one list fetch in which clazz fixes T, with the action and cid Strings between the
 * token and the GetUrlMode.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMerchantListOfAdsBiz {
    <T>void getListOfAdsDate(Context context, Class<T> clazz, TokenBean tb, String action, String cid, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);
}
