package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IFillInOrderBiz {
    /**
     * url is a String, so callers build the URL themselves.
     */
    void postFillInOrder(Context context, String url, INetWorkCallBack callBack);
}
