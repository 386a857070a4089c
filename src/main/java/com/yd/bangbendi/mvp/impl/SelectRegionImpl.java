/*
 * Requests region data and life categories from the API. Each request is a GET URL handed to
 * OkhttpUtil.getArrayClass with the token's appid and a bean class, and results arrive through the
 * callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ISelectRegionBiz;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.OkhttpUtil;

public class SelectRegionImpl implements ISelectRegionBiz {

    @Override
    public void getRegionLocal(Context context,TokenBean tokenBean, String region,String action, INetWorkCallBack callBack) {
        // The action query value is fixed to ZONE, and the region string is appended as given.
        String url = "http://api.localguide.example/region_local_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()
                +"&region="+region+"&action=ZONE";
        // The full URL is passed to LogUtil together with this class before the request is sent.
        LogUtil.fromNetWorkUrl(url,getClass());
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(),RegionBean.class,
                false,null, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getLifeCat(Context context, TokenBean tokenBean, String eventId,INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/life_cat_get.json?appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()+"&eventid="+eventId;
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(),ShopCatBean.class,false,null,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
