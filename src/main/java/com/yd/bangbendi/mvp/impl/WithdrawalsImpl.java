/*
 * Sends a cash-out request for a user's earnings, putting the credentials, user id, secret, amount
 * and action into a GET query and parsing the reply as a ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IWithdrawalsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Class: WithdrawalsImpl 收益提现
 */

public class WithdrawalsImpl implements IWithdrawalsBiz {


    @Override
    public void getCashpay(Context mContext, TokenBean tokenBean, String uid, String is_number, int matoney, String action, INetWorkCallBack callBack) {

        // No value is encoded, and the int amount is written in decimal, e.g. 50 becomes price=50.
        String url = "http://api.service.example/cashpay_get.json?" +
                "appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&uuid=" + uid +
                "&secret=" + is_number +
                "&price=" + matoney +
                "&Action=" + action;
        // The mode is fixed to NORMAL here; callers cannot pick another.
        OkhttpUtil.GetUrlMode mode = OkhttpUtil.GetUrlMode.NORMAL;
        OkhttpUtil.getClass(mContext,url, ResultStateBean.class,  mode,callBack);
    }
}
