/*
 * Declares a generic rebate-list fetch. clazz binds the type T, and results come back through the
 * callback rather than a return value.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRebateListBiz {

    <T> void getRebateList(Context context, Class<T> clazz, TokenBean tokenBean, String uuid,
                           String secret, OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack);
}
