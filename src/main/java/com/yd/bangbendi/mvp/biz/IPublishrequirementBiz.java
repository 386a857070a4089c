/*
 * Declares two calls, one posting a requirement with its contact and category fields and one
 * loading category data. Both answer through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.PublishrequireImpl}.
 */
public interface IPublishrequirementBiz {
    /**
     * price, sortid and classid travel as strings like every other field, and the method returns
     * nothing.
     */
    void postRequirement(Context context, TokenBean tokenBean, String tag, String content, String map,
            String price, String sortid, String classid, String username, String phone, String address,
            String upload, String uid, String action, String message, INetWorkCallBack callback);

    void getCatData(Context context, TokenBean tokenBean, String action, INetWorkCallBack callback);
}
