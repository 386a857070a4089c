/*
 * Payment requests for a business detail screen: getOrderNo sends uid, ukey, money, collection and
 * action, notifyService sends an orderNo and action, and both answer through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusDetailPaymentBiz {
    /**
     * collection and action are passed as Strings.
     */
    void getOrderNo(Context context, TokenBean bean, String uid, String ukey, String money, String collection, String action, INetWorkCallBack callBack);

    void notifyService(Context context, TokenBean bean, String orderNo, String action, INetWorkCallBack callBack);
}
