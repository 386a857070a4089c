package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * uid, ukey, pageindex and pagesize are four adjacent Strings, so argument order is not checked.
 */
public interface IMyCollectionaBiz {
    <T> void getCollectionaDate(Context context, Class<T> clazz, TokenBean tokenBean, String uid, String ukey, String pageindex, String pagesize, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
