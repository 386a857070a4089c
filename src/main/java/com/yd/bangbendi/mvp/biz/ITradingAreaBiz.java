package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ITradingAreaBiz {
     /**
      * UDetermined is used as it stands, and menu is the only int.
      */
     void  getLifeHotData(Context context, TokenBean tokenBean, String storeCat, String page, String pageSize,
                                    String catId, String cityId, String UDetermined, int menu, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);// 全部： 片区，行业，列属全为空

     /**
      * Like getLifeHotData but adds refresh and puts storeCat after the paging strings, so the
      * argument order differs.
      */
     void  getLifeGetNDate(Context context, boolean refresh, TokenBean tokenBean, String page, String pagesize,
                                      String storeCat, String catId, String cityId, String UDetermined, int menu,
                                      OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);

     /**
      * areaId comes after the callback, as in IReciseAdsBiz.getLocalRegion.
      */
     void getLocalRegion(Context context, TokenBean tokenBean, String cityId, String serviceId,
                               INetWorkCallBack callBack, String areaId) ;

     void getTradindAreaDate(Context context, TokenBean tokenBean, String cityId, String catId, INetWorkCallBack callBack);// 获取服务分类
}
