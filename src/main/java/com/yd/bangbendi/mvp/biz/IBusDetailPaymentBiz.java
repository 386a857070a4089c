package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusDetailPaymentBiz {
    /**
     * price and goods_num are passed as Strings, so callers format the numbers themselves.
     */
    void getOrderNo(Context context, TokenBean bean, String uid, String ukey, String money, String collection, String action, INetWorkCallBack callBack);

    void notifyService(Context context, TokenBean bean, String orderNo, String action, INetWorkCallBack callBack);
}
