/*
 * Requests a shop's distribution data for the given action and parses the reply into one
 * FenxiaoBean. appid and token come from the shared ConstansYdt.tokenBean. The Context comes from
 * MyApplication rather than from the caller, so no caller Context is needed.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.FenxiaoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGoodsDistributionBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoodsDistributionImpl implements IGoodsDistributionBiz{
    @Override
    public void distributionNum(String shopid, String action, INetWorkCallBack callback) {
        String url = "http://api.localhub.example/life_fenxiao.json?" +
                "appid=" + ConstansYdt.tokenBean.getAppid() +
                "&token=" + ConstansYdt.tokenBean.getToken() +
                "&action=" + action +
                "&shopid=" + shopid;
        OkhttpUtil.getClass(MyApplication.getContext(), url, FenxiaoBean.class, OkhttpUtil.GetUrlMode.NORMAL, callback);
    }
}
