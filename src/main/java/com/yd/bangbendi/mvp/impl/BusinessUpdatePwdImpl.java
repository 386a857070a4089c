/*
 * Changes the password of a business account. The uuid and secret come from BusinessLoginBean, and
 * both the old and the new password pass through CodeUtil.encode before they go into the query,
 * with action fixed to COMPANY.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessUpdatePwdBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessUpdatePwdImpl implements IBusinessUpdatePwdBiz {
    @Override
    public void updateBusinessPwd(Context context, TokenBean tokenBean, BusinessLoginBean blBean, String oldPwd, String newPwd, INetWorkCallBack netWorkCallBack) {

        // The passwords go into the query only in the form CodeUtil.encode returns, never as the
        // raw input strings.
        String url = "http://api.localguide.example/life_password.json?" +
                "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + blBean.getUuid()
                + "&secret=" + blBean.getSecret() + "&password=" + CodeUtil.encode(oldPwd) + "&newpassword=" + CodeUtil.encode(newPwd)
                + "&action=COMPANY";
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }
}
