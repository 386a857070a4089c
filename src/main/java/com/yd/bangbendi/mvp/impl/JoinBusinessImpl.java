/*
 * Builds a life_join_info query from the token's appid and token plus code and phone, with action
 * fixed to LIST, and asks OkhttpUtil.getClass for a JoinBusinessBean in NORMAL mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.JoinBusinessBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IJoinBusinessBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class JoinBusinessImpl implements IJoinBusinessBiz {
    @Override
    public void lifeJoin(Context context, TokenBean tokenBean, String code, String phone, INetWorkCallBack callBack) {
        // Java string concatenation turns a null code or phone into the literal text null in the
        // query.
        String url = "http://api.localguide.example/life_join_info.json?appid=" + tokenBean.getAppid()
                +"&token=" + tokenBean.getToken() + "&code=" + code + "&phone=" + phone +"&action=LIST";
        OkhttpUtil.getClass(context,url,JoinBusinessBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
