package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * num is an int while sortid is a String.
 */
public interface IPubRequiSuccCommondBiz {
    void getCommondListData(Context context, TokenBean tokenBean, String sendtype, int num, String sortid, INetWorkCallBack iNetWorkCallBack);
}
