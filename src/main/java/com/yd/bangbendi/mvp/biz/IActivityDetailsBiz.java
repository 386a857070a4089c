package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IActivityDetailsBiz {
    void getActivity(Context context, TokenBean bean, String activityId, String userId, String token, INetWorkCallBack callBack);

    /**
     * The order is name, userId, phone, remark; all are Strings, so a swap still compiles.
     */
    void joinActivity(Context context, TokenBean bean, String name, String userId, String phone, String remark, INetWorkCallBack callBack);
}
