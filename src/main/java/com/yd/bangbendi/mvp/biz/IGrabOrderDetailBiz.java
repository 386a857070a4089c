package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * sendtype and id are adjacent Strings, so swapping them still compiles.
 */
public interface IGrabOrderDetailBiz {
    void getData(Context context, TokenBean tokenBean, String sendtype, String id, INetWorkCallBack iNetWorkCallBack);
}
