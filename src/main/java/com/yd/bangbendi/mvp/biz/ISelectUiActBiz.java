/*
 * Declares one navigation call to any Activity subclass, carrying a city string.
 */
package com.yd.bangbendi.mvp.biz;

import android.app.Activity;
import android.content.Context;

public interface ISelectUiActBiz {
    <T extends Activity> void gotoAct(Context context, String city, Class<T> clazz) ;
}
