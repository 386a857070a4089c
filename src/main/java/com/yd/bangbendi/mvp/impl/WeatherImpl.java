/*
 * Requests weather for one region: appid, token and region go into a map, AppendUrls.getUrl joins
 * them onto the weather endpoint, and OkhttpUtil.getClass fetches the URL as a WeatherInfoBean
 * under the caller's mode and callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.WeatherInfoBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IWeatherBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Class: WeatherImpl 天气实现层
 */

public class WeatherImpl implements IWeatherBiz {

    @Override
    public void getWeather(Context mContext, TokenBean tokenBean, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode modle, String region) {
        // Credentials come from the tokenBean argument, not from a shared token.
        HashMap<String,String> map=new HashMap<>();
        map.put("appid",tokenBean.getAppid());
        map.put("token",tokenBean.getToken());
        map.put("region",region);

        String path="http://api.service.example/weather_get.json";
        String url=AppendUrls.getUrl(path,map);

        OkhttpUtil.getClass(mContext,url,WeatherInfoBean.class,modle,callBack);
    }
}
