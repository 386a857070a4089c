/*
 * Binds a phone number to a user account through one of two endpoints. The caller's result class
 * picks the endpoint, and both endpoints receive the same uid, ukey, phone and vcode parameters.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBinDingPhoneBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BinDingPhoneImpl implements IBinDingPhoneBiz{



    @Override
    public void bindingPhone(Context context, TokenBean tokenBean, Class cla,
                             String uid, String ukey, String phone,
                             String vcode, INetWorkCallBack callback) {
        StringBuilder urls = new StringBuilder();

        // 结果类型决定请求的接口
        if (cla == FeedBackBean.class) {
            // The test is an identity comparison: only FeedBackBean.class itself selects
            // reg_phone1707. Any other class, including null, falls through to reg_vcode1707.
            urls.append("http://api.portal.example/reg_phone1707.json");

        } else {
            urls.append("http://api.portal.example/reg_vcode1707.json");
        }

        // The query is appended after the branch so both paths share it; vcode is sent on the
        // reg_phone1707 path as well.
        urls.append("?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&uid=")
                .append(uid)
                .append("&ukey=")
                .append(ukey)
                .append("&phone=")
                .append(phone)
                .append("&vcode=")
                .append(vcode);

        OkhttpUtil.getClass(context,urls.toString(),cla, OkhttpUtil.GetUrlMode.NORMAL,callback);
    }

}
