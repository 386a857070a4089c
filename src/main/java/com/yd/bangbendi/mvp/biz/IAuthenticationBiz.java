/*
 * Declares the single call that sends a life-join application, with every field passed as a
 * string, together with a token.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.AuthenticationImpl}.
 */
public interface IAuthenticationBiz {
    /**
     * Returns nothing, so any outcome reaches the caller only through callBack.
     */
    void getLifeJoin(Context context, TokenBean tokenBean, String uuid, String cname, String truename,
            String telno, String address, String cat, String region, String map, String card, String cardImg,
            String companyimg, String action, INetWorkCallBack callBack);
}
