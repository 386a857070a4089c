/*
 * Sends a caller-built URL and parses the reply as a FeedBackBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.mvp.biz.IReviseActiveBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReviseActiveImpl implements IReviseActiveBiz {
    @Override
    public void postActive(Context context, String url, INetWorkCallBack callBack) {
        OkhttpUtil.getClass(context,url, FeedBackBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
