package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusDetailPaymentBiz {
    /**
     * price and goods_num are passed as Strings, so callers format the numbers themselves.
     */
    void getOrderNo(Context context, TokenBean bean, String userId, String site_id, String product_id, String price, String goods_num, INetWorkCallBack callBack);

    void notifyService(Context context, TokenBean bean, String attach, String out_trade_no, INetWorkCallBack callBack);
}
