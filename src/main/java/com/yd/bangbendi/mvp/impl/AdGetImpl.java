/*
 * Loads advertisements: getAdGet collects seven parameters in a map, lets AppendUrls.getUrl join
 * them onto ad_get.json, and asks OkhttpUtil.getArrayClass for a list of AdgetBean, passing
 * ConstansYdt.path and the caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.AdgetBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IAdGetBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AdGetImpl implements IAdGetBiz{


    @Override
    public void getAdGet(Context context, TokenBean tokenBean, OkhttpUtil.GetUrlMode modle,
                         INetWorkCallBack callBack,
                         String eventid, String offset, String region,
                         String action, String source) {
        // HashMap keeps no insertion order, so this code does not fix the order of the parameters.
        // Each key is put once; a second put with the same key would replace the first value.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid",tokenBean.getAppid());
        params.put("token",tokenBean.getToken());
        params.put("eventid",eventid);
        params.put("offset",offset);
        params.put("region",region);
        params.put("action",action);
        params.put("source",source);
        String urls = AppendUrls.getUrl("http://api.portal.example/ad_get.json",params);

        OkhttpUtil.getArrayClass(context,urls,tokenBean.getAppid(),
                AdgetBean.class,false, ConstansYdt.path,modle,callBack);

    }



}
