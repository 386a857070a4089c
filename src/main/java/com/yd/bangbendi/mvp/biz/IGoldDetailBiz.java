/*
 * Generic request whose Class<T> is chosen by the caller, sending uuid and secret with a TokenBean
 * and GetUrlMode.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IGoldDetailBiz {
    <T> void getGoldDetailDate(Context context, Class<T> clazz, TokenBean bean, String uuid, String secret, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
}
