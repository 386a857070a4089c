/*
 * Requests upgrade information from upgrade_get.json using only the token's appid and token, and
 * maps the reply to one VisionCodeBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.VisionCodeBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IUpdateBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UpdateImpl implements IUpdateBiz {

    @Override
    public void getVisionCode(Context mContext, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack, TokenBean tokenBean) {

        HashMap<String,String> parms = new HashMap<>();
        parms.put("appid",tokenBean.getAppid());
        parms.put("token",tokenBean.getToken());

        String url = AppendUrls.getUrl("http://api.bangbendi.com/upgrade_get.json",parms);
        // The caller's mode is passed through unchanged, while most fetchers here force NORMAL.
        OkhttpUtil.getClass(mContext,url,VisionCodeBean.class,mode,callBack);
    }
}
