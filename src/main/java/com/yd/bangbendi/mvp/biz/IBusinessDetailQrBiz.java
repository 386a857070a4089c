/*
 * One request keyed by eventid and action, returning void and answering through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessDetailQrBiz {
    void getBusinessDetailQr(Context context, TokenBean bean, String eventid, String action, INetWorkCallBack callBack);
}
