/*
 * Declares one post call whose request is the caller-built url string.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReviseActiveBiz {
    void  postActive(Context context, String url, INetWorkCallBack callBack);
}
