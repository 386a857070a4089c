/*
 * Declares one commit call that sends a single date String with a callback.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IPublishBiz {
    void commit(Context context, String date,INetWorkCallBack iNetWorkCallBack);
}
