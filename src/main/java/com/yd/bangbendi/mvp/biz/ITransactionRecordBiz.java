package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface ITransactionRecordBiz {

    void getMoney(Context context, TokenBean tokenBean, String uuid, String secret, final INetWorkCallBack callBack);

    /**
     * Unlike getMoney, getConsume needs an explicit action besides the token.
     */
    void getConsume(Context context, TokenBean tokenBean, String uuid, String secret, String action,
                    final INetWorkCallBack callBack);
}
