/*
 * Two requests with identical parameters keyed by userId and lifeId, each replying through
 * INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IGoodsDetialBiz {

    void getLifeShop(Context context, TokenBean bean,  String userId, String lifeId, INetWorkCallBack callBack);

    void getReviews(Context context, TokenBean bean, String userId, String lifeId, INetWorkCallBack callBack);
}
