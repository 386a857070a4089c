/*
 * Builds a life_get.json query from the token and the caller's event, region, action and sort
 * filters, then hands it to OkhttpUtil.getArrayClass, which reports UserCompanyBean results
 * through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import bean.UserCompanyBean;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.ITJBusinessBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class TjBusinessImpl implements ITJBusinessBiz {
    @Override
    public void getTJbusiness(Context context, TokenBean tokenBean, String eventid, String region, String action, String sortid, OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack) {
        // Values are joined without encoding, so callers must pass region, action and sortid
        // already URL-encoded if they contain spaces or non-ASCII text.
        String url = "http://api.bangbendi.com/life_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&eventid=" + eventid + "&region=" + region + "&action=" + action+ "&sortid=" + sortid;
        // The appid argument comes from the shared ConstansYdt.tokenBean, not from the tokenBean
        // parameter used in the URL.
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), UserCompanyBean.class, true, Constants.path, gum, callBack);
    }
}
