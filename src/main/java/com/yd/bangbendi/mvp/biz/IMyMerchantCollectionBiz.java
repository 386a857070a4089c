package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * uuid and secret are adjacent Strings, so a swap still compiles.
 */
public interface IMyMerchantCollectionBiz {
    <T> void getCollectionDate(Context context, Class<T> clazz, TokenBean tokenBean, String uuid, String secret, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
