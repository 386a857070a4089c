/*
 * Loads the city list through OkhttpUtil. Once a city is picked, it stores the city in a global
 * and opens the next screen with that city.
 */
package com.yd.bangbendi.mvp.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.bean.CityBeans;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISelectCityActBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 选择城市界面的数据: 城市列表(国内 v2 或海外 FOREIGN)与选中城市后的跳转。
 */
public class SelectCityActImpl implements ISelectCityActBiz {

    /**
     * @param type    token
     * @param id      版本: v2 国内, FOREIGN 海外
     */
    @Override
    public void getCityDate(Context context, String type, String id, INetWorkCallBack callBack) {
        // The type argument becomes the token parameter and id becomes the version parameter, e.g.
        // ...&version=v2 for domestic cities.
        String url = "http://api.localhub.example/api_region_get.json" + "?token=" + type + "&version=" + id;
        // The response is parsed into CityBeans and handed to callBack, since this method returns
        // nothing.
        OkhttpUtil.getClass(context, url, CityBeans.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public <T extends Activity> void gotoAct(Context context, String cityId, Class<T> clazz) {
        // With a null context the call does nothing: neither the global city nor the screen
        // changes.
        if (context != null) {
            // 选中的城市记在全局变量中
            ConstansYdt.city = cityId;
            // The target activity can read the same id back from the "cityId" extra.
            Intent intent = new Intent(context, clazz);
            intent.putExtra("cityId", cityId);
            context.startActivity(intent);
        }
    }
}
