package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * teamid is a String in getShopGroupINfo, while shownum is an int in getRecommendGoods.
 */
public interface IJoinGroupSuccessBiz {
    void getShopGroupINfo(Context context, TokenBean tokenBean, String sendtype, String teamid, INetWorkCallBack iNetWorkCallBack);

    void getRecommendGoods(Context context, TokenBean tokenBean, String sendtype, int shownum, INetWorkCallBack iNetWorkCallBack);
}
