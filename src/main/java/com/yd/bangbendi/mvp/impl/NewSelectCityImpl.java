/*
 * Fetches the hot-city region data used for city selection. It sends only token and version, with
 * no appid, and parses a single HotListRegionBean in NORMAL mode through the ICallBack.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.HotListRegionBean;
import com.yd.bangbendi.mvp.biz.INewSelectCityBiz;

import utils.ICallBack;
import utils.OkhttpUtil;

public class NewSelectCityImpl implements INewSelectCityBiz {

    @Override
    public void getHotCity(Context context, String token, String version, ICallBack callBack) {
        String url = "http://api.localhub.example/api_region_get.json" + "?token=" + token + "&version=" + version;
        OkhttpUtil.getClass(context,url,HotListRegionBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
