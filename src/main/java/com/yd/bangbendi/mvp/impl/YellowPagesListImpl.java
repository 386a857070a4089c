/*
 * Fetches yellow-page data: the local regions under a province, the store categories, and a
 * filtered, paged store list. Each method puts its query values into a HashMap, lets
 * AppendUrls.getUrl join them onto an endpoint, and passes the URL to OkhttpUtil.getArrayClass
 * with the element bean type and the appid. The first two requests always use NORMAL mode, while
 * the store list uses the mode its caller passes.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.InstitutionCatBean;
import com.yd.bangbendi.bean.InstitutionListBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IYellowPageListBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 黄页列表获取
 */

public class YellowPagesListImpl implements IYellowPageListBiz{
    @Override
    public void getLocalRegion(Context context, TokenBean tokenBean,String proid, String action, INetWorkCallBack netWorkCallBack,String eventid) {
        HashMap<String,String> map = new HashMap<>();
        map.put("appid",tokenBean.getAppid());
        map.put("token",tokenBean.getToken());
        map.put("eventid",eventid);
        // The province id argument is sent under the key region.
        map.put("region",proid);
        map.put("action",action);
        String path = "http://api.service.example/region_local_get.json";
        String url = AppendUrls.getUrl(path, map);

        // This call and getYellowPageCat pass false as the fifth argument, while the store list
        // passes true; all three pass an empty string after it.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), LocalRegionBean.loclAllRegion.class, false, "",
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }

    @Override
    public void getYellowPageCat(Context context, TokenBean tokenBean, String eventid, INetWorkCallBack netWorkCallBack) {
        HashMap<String,String> map = new HashMap<>();
        map.put("appid",tokenBean.getAppid());
        map.put("token",tokenBean.getToken());
        map.put("eventid",eventid);
        String path = "http://api.service.example/store_cat_get.json";
        String url = AppendUrls.getUrl(path, map);

        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), InstitutionCatBean.class, false, "",
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }

    @Override
    public void getYellowPageList(Context context, TokenBean tokenBean, String uid, String eventid, String sortid, String classid, String region, String px, String keyword, String pageindex, String pagesize, String id, String action, OkhttpUtil.GetUrlMode status, INetWorkCallBack netWorkCallBack) {
        // All thirteen values are sent as strings exactly as given, including pageindex and
        // pagesize, so the caller does any number formatting.
        HashMap<String,String> map = new HashMap<>();
        map.put("appid",tokenBean.getAppid());
        map.put("token",tokenBean.getToken());
        map.put("uid",uid);
        map.put("eventid",eventid);
        map.put("sortid",sortid);
        map.put("classid",classid);
        map.put("region",region);
        map.put("px",px);
        map.put("keyword",keyword);
        map.put("pageindex",pageindex);
        map.put("pagesize",pagesize);
        map.put("id",id);
        map.put("action",action);
        String path = "http://api.service.example/store_get.json";
        String url = AppendUrls.getUrl(path, map);

        // Unlike the other two requests, this one takes its mode from the caller's status
        // argument.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), InstitutionListBean.class, true, "", status, netWorkCallBack);
    }
}
