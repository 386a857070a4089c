package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBinDingPhoneBiz {
    /**
     * vcode is an input String here and comes before the callback.
     */
    void bindingPhone(Context context, TokenBean bean, Class clazz, String uid, String ukey,
                      String phone, String vcode, INetWorkCallBack callBack);
}
