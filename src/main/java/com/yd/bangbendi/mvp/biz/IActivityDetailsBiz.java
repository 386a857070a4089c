package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IActivityDetailsBiz {
    void getActivity(Context context, TokenBean bean, String eventid, String activityIdN, String region, INetWorkCallBack callBack);

    /**
     * The order is uid, username, phone, active_id_N; all are Strings, so a swap still compiles.
     */
    void joinActivity(Context context, TokenBean bean, String uid, String username, String phone, String active_id_N, INetWorkCallBack callBack);
}
