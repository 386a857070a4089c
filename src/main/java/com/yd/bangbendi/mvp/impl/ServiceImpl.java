/*
 * Fetches the service list. It puts the token and query values into a map, lets AppendUrls build
 * the URL, and hands that URL to OkhttpUtil.getArrayClass with ParentServiceBean and the caller's
 * mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IServiceBiz;

import java.util.HashMap;

import utils.ICallBack;
import utils.OkhttpUtil;

public class ServiceImpl implements IServiceBiz {
    @Override
    public void getServiceList(Context mContext, OkhttpUtil.GetUrlMode modle, ICallBack callBack, TokenBean token, String eventid, String action, String region) {
        // A HashMap keeps no insertion order, so whatever order AppendUrls gives the parameters
        // does not come from the order of these put calls.
        HashMap<String ,String > parms = new HashMap<String, String>();
        parms.put("appid",token.getAppid());
        parms.put("token",token.getToken());
        parms.put("eventid",eventid);
        parms.put("action",action);
        parms.put("region",region);
        String url = AppendUrls.getUrl("http://api.localguide.example/service_get.json",parms);
        OkhttpUtil.getArrayClass(mContext,url,token.getAppid(),ParentServiceBean.class,
                false,"",modle,callBack);
    }
}
