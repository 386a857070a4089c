/*
 * Single getDate request combining a TokenBean, a BusinessLoginBean, phone, code, action and
 * source, answered through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessMyreferralsBiz {
    /**
     * phone and code are Strings.
     */
    void getDate(Context context, TokenBean bean, BusinessLoginBean businessBean, String phone, String code,
                 String action, String source, INetWorkCallBack callBack);
}
