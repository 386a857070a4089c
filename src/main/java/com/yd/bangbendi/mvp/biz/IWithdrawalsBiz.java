package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IWithdrawalsBiz {
    /**
     * matoney is an int, and uid and is_number are adjacent strings.
     */
    void getCashpay(Context context, TokenBean tokenBean,
                   String uid,String is_number,
                    int matoney, String action, INetWorkCallBack callBack);
}
