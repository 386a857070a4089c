/*
 * Declares a district fetch by type and id, plus navigation to any Activity subclass given a city
 * id.
 */
package com.yd.bangbendi.mvp.biz;

import android.app.Activity;
import android.content.Context;

import utils.INetWorkCallBack;

public interface ISelectCityActBiz {
    void getCityDate(final Context context,String type, String id, INetWorkCallBack callBack);// 获得区县集合

    <T extends Activity> void gotoAct(Context context, String cityId, Class<T> clazz);
}
