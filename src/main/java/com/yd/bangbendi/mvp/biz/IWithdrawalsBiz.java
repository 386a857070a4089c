package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IWithdrawalsBiz {
    /**
     * sort is an int, and accountname and account are adjacent strings.
     */
    void getCashpay(Context context, TokenBean tokenBean,
                   String uid,String is_number,
                    int matoney, String action, INetWorkCallBack callBack);
}
