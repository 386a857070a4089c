package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IWeatherBiz {
    /**
     * Looks up weather by region, a string, not by a city id.
     */
    void getWeather(Context context, TokenBean tokenBean,
                               INetWorkCallBack netWorkCallBack,
                               OkhttpUtil.GetUrlMode  urlMode,
                    String region) ;
}
