package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessSetTagBiz {
    /**
     * The method name is uppercase PostData; code wraps across lines but is a single
     * parameter.
     */
    void PostData(Context context, TokenBean bean, String uuid, String secret, String phone, String
            code, String action, String tag, INetWorkCallBack callBack);

    void getCatData(Context context, TokenBean bean, String action, INetWorkCallBack callBack);
}
