/*
 * Declares one token-authenticated post whose uuid, uid and content Strings are not checked for
 * order, with the GetUrlMode passed second.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * The callback precedes uuid, uid and content.
 */
public interface IPushPostBiz {
    void pustPost(Context context, OkhttpUtil.GetUrlMode urlMode,TokenBean tokenBean, INetWorkCallBack iNetWorkCallBack,  String uuid, String uid, String content);
}
