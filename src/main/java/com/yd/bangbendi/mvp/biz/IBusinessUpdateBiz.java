/*
 * Declares one modify call that hands a merchant's editable details to its implementation,
 * together with a token.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.BusinessUpdateImpl}.
 */
public interface IBusinessUpdateBiz {
    /**
     * The method is void, so the result of the change comes back only through netWorkCallBack.
     */
    void modify(Context context, TokenBean tokenBean, String uuid, String cname, String truename,
            String telno, String email, String postno, String region, String cat, String address, String map,
            String bank, String bankid, String tag, INetWorkCallBack netWorkCallBack);
}
