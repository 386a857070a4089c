/*
 * Requests a company photo album: getData builds a photo_get.json query from the caller's token,
 * action and eventid, and asks OkhttpUtil.getArrayClass for a list of BusinessAtlasBean in the
 * caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessAtlasBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessAtlasBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 实现企业相册数据请求的类
 */
public class BusinessAtlasImpl implements IBusinessAtlasBiz{

    @Override
    public void getData(Context context, TokenBean tokenBean,
                         String action, String eventid,
                         OkhttpUtil.GetUrlMode getUrlMode,
                         INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.portal.example/photo_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&action=")
                .append(action)
                .append("&eventid=")
                .append(eventid);
        // The sixth argument here is null, where the other getArrayClass calls in this document
        // pass an empty string or ConstansYdt.path.
        OkhttpUtil.getArrayClass(context,url.toString(), tokenBean.getAppid(),
                BusinessAtlasBean.class,false,null,getUrlMode,callBack);
    }}
