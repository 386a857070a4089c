package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IUserModifyPwdBiz {
    /**
     * phone, code, account and password are adjacent strings, so their order must match
     * exactly.
     */
    void    modifyUserPwd(Context context, TokenBean tokenBean,
                              Class clazz, String phone, String code,
                              String account, String password,
                              INetWorkCallBack callBack);
}
