package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * Neither method takes a TokenBean; each takes only a url string.
 */
public interface IpersonalProfileBiz {

    void getUserGet(Context context, String url, INetWorkCallBack callBack);

    void  postSuggestion(Context context, String url, INetWorkCallBack callBack);
}
