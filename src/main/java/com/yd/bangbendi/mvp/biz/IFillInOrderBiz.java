package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IFillInOrderBiz {
    /**
     * jsonData is a String, so callers build the JSON text themselves.
     */
    void postFillInOrder(Context context, String url, INetWorkCallBack callBack);
}
