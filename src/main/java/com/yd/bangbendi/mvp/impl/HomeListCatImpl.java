/*
 * Supplies the lists behind a first-level life-service page: service categories, hot businesses,
 * task orders, distribution shops and pin types. Most methods build a GET URL from the appid and
 * token of a passed TokenBean and call OkhttpUtil with an INetWorkCallBack. getDistribution and
 * getPinType read the shared ConstansYdt.tokenBean instead, and getDistribution hands OkhttpUtil
 * the Context from MyApplication. The paged methods fix the page size at 10 and take only the page
 * number from the caller.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.DistributionBean;
import com.yd.bangbendi.bean.GrabBean;
import com.yd.bangbendi.bean.HomeListCatBean;
import com.yd.bangbendi.bean.PinTypeBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IHomeListCatBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 功能描述：生活服务一级列表的网络数据
 */
public class HomeListCatImpl implements IHomeListCatBiz {
    @Override
    public void getListData(Context context, TokenBean tokenBean, String eventid, String action, String region, INetWorkCallBack callBack) {
        String url = "http://api.localhub.example/service_get.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&eventid=" + eventid +
                "&action=" + action +
                "&region=" + region;
        // The list is parsed as HomeListCatBean items with an empty path, and NORMAL mode is
        // fixed.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), HomeListCatBean.class, false, "", OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getLifeGetRMD(Context context, TokenBean tokenBean, String eventid, String region, int pageindex, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // action and px are both fixed to HOTLIST and pagesize to 10, so the caller controls only
        // pageindex, eventid and region.
        String url = "http://api.localhub.example/life_get.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&eventid=" + eventid +
                "&pageindex=" + pageindex +
                "&pagesize=10" +
                "&action=HOTLIST" +
                "&region=" + region +
                "&px=HOTLIST";
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), RMDBusinessBean.class, false, "", mode, callBack);
    }

    @Override
    public void getTaskOrder(Context context, TokenBean tokenBean, String typeid, int pageindex, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // This endpoint names its page parameter pagenum rather than pageindex. The page size is
        // fixed at 10 and the items are parsed as GrabBean.
        String url = "http://manage.localhub.example/API/TaskOrder.ashx?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&sendtype=APP_GetTaskOrderListPage" +
                "&typeid=" + typeid +
                "&pagenum=" + pageindex +
                "&pagesize=10";
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), GrabBean.class, false, "", mode, callBack);
    }

    @Override
    public void getDistribution(Context context, String classId, int page, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // The reply is read as one DistributionBean object, not a list, even though the request is
        // paged by pageindex at 10 per page.
        String url = "http://api.localhub.example/home_fenxiao_list201708.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                "&token=" + ConstansYdt.tokenBean.getToken() +
                "&action=SHANG_LIST" +
                "&classid=" + classId +
                "&pageindex=" + page +
                "&pagesize=10";
        OkhttpUtil.getClass(MyApplication.getContext(), url, DistributionBean.class, mode, callBack);
    }

    @Override
    public void getPinType(Context context, String action, INetWorkCallBack callBack) {
        // Shares its endpoint with getDistribution; only the action differs, and no page
        // parameters are sent.
        String url = "http://api.localhub.example/home_fenxiao_list201708.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                "&token=" + ConstansYdt.tokenBean.getToken() +
                "&action=" + action ;
        // Uses the shorter getArrayClass overload, which takes no appid, flag or path arguments.
        OkhttpUtil.getArrayClass(context, url, PinTypeBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
