/*
 * Declares a token-authenticated category fetch keyed by eventid and a post that takes a
 * ready-built url. Both report through the callback.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IPostBbsBiz {
    void getTopCatData(Context context, TokenBean tokenBean,String eventid,INetWorkCallBack iNetWorkCallBack);

    void postBBs(Context context, String url,INetWorkCallBack iNetWorkCallBack);
}
