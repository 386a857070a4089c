/*
 * Posts to the wxnews post endpoint with OkhttpUtil.postUrl. The caller's date string is sent as
 * the payload argument, and the reply is mapped to PublishBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.PublishBean;
import com.yd.bangbendi.mvp.biz.IPublishBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PublishImpl implements IPublishBiz{

    @Override
    public void commit(Context context, String date, INetWorkCallBack callback) {
        String strUrl = "http://api.localapp.example/wxnews201709/wxnews_post.json";
        String time = date;
        OkhttpUtil.postUrl(context, strUrl, time, PublishBean.class, GetUrlMode.NORMAL, callback);
    }


}
