/*
 * Sends the old and new password with a TokenBean and BusinessLoginBean; the outcome arrives
 * through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * <p>描述：修改商家密码
 * <p>
 */
public interface IBusinessUpdatePwdBiz {

    void updateBusinessPwd(Context context, TokenBean bean, BusinessLoginBean businessBean,
                           String oldPwd, String newPwd, INetWorkCallBack callBack);
}
