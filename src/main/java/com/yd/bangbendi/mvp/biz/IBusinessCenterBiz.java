/*
 * Two requests with identical parameters (TokenBean, phone, code, action) that differ only by
 * method name, so callers choose by name.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessCenterBiz {
    void getLifeJoinInfo(Context context, TokenBean bean, String phone, String code, String action, INetWorkCallBack callBack);
    void getLifeJoinInfoP(Context context, TokenBean bean, String phone, String code, String action, INetWorkCallBack callBack);

}
