/*
 * Takes a plain token String and reports through ICallBack rather than INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.ICallBack;

public interface INewSelectCityBiz {
    void getHotCity(Context context, String token, String version, ICallBack iCallBack);
}
