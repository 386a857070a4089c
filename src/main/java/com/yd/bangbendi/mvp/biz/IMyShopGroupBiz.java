package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * sendtype, uid and state are three Strings in a row.
 */
public interface IMyShopGroupBiz {
    void getListData(Context context, TokenBean tokenBean, String sendtype, String uid,String state, INetWorkCallBack iNetWorkCallBack);
}
