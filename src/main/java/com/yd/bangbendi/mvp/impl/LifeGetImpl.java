/*
 * Packs appid and token from the TokenBean and eleven caller strings into a parameter map, builds
 * the life_get URL through AppendUrls.getUrl, and asks OkhttpUtil.getArrayClass for
 * UserCompanyBean results in the caller's mode. The callback is an ICallBack rather than the
 * INetWorkCallBack taken by the other classes here.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import bean.UserCompanyBean;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.ILifeGetBiz;

import java.util.HashMap;

import utils.ICallBack;
import utils.OkhttpUtil;

public class LifeGetImpl implements ILifeGetBiz {
    @Override
    public void getLife(Context context, OkhttpUtil.GetUrlMode modle, TokenBean tokenBean, ICallBack callBack, String uid, String eventid, String sortid, String classid, String region, String px, String keyword, String pageindex, String pagesize,String id,String action) {
        // Paging values arrive as strings and are stored as given; for example, pageindex "2" and
        // pagesize "10". Nothing here checks that they are numeric.
        HashMap<String,String> params=new HashMap<>();
        params.put("appid",tokenBean.getAppid());
        params.put("token",tokenBean.getToken());
        params.put("uid",uid);
        params.put("eventid",eventid);
        params.put("sortid",sortid);
        params.put("classid",classid);
        params.put("region",region);
        params.put("px",px);
        params.put("keyword",keyword);
        params.put("pageindex",pageindex);
        params.put("pagesize",pagesize);
        params.put("id",id);
        params.put("action",action);

        String url=AppendUrls.getUrl("http://api.localguide.example/life_get.json",params);
        // The appid argument comes from the same tokenBean that supplied the query values,
        // followed by false and an empty string, as in the ShopGroup calls.
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(),UserCompanyBean.class,false,"",modle,callBack);
    }
}
