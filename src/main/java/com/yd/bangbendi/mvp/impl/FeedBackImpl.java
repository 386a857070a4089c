/*
 * Submits a suggestion by passing a caller-built URL unchanged to OkhttpUtil.getClass, with the
 * reply typed as FeedBackBean and delivered to the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.mvp.biz.IFeedBackBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class FeedBackImpl implements IFeedBackBiz {
    @Override
    public void postSuggestion(Context context, String url, INetWorkCallBack iNetWorkCallBack) {
        OkhttpUtil.getClass(context, url, FeedBackBean.class, OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack);
    }
}
