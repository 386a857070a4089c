package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;

import utils.INetWorkCallBack;

/**
 * recharge takes a raw Class, so clazz is not type-checked against anything.
 */
public interface IOnlineRechargeBiz {
    /**
     * mMoney is a double. Binary floating point cannot hold most decimal amounts exactly, for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    void recharge(Context context, Class clazz, TokenBean tb, UserBean userBean, String mPayId, double mMoney, String mAction, INetWorkCallBack iNetWorkCallBack);
    void joinShopPay(Context context, TokenBean tb, BusinessLoginBean businessLoginBean, String serviceDay, String serviceprice, INetWorkCallBack iNetWorkCallBack);

}
