package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * 1.获取金币数量
 * 2.获取签到内容
 */
public interface IGoldCoinsBiz {
    /**
     * 获取金币数量
     * 获取签到内容
     */
    void getGoldCoinsDate(Context context, TokenBean bean, String region, String px, String id, INetWorkCallBack callBack);
}
