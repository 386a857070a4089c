package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBinDingPhoneBiz {
    /**
     * errcode is an input String here and comes before the callback.
     */
    void bindingPhone(Context context, TokenBean bean, Class clazz, String openID, String phone,
                      String sex, String errcode, INetWorkCallBack callBack);
}
