/*
 * Declares trading-area data access: two paged listings that take the same uid, eventid, sortId,
 * classId, px, city and page filters, a region lookup, and a service-category fetch by city and
 * eventId. Each method returns nothing, so results reach the caller only through the
 * INetWorkCallBack it is given.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ITradingAreaBiz {
     /**
      * page is the only int.
      */
     void  getLifeHotData(Context context, TokenBean tokenBean, String uid, String eventid, String sortId,
                                    String classId, String px, String city, int page, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);// 全部： 片区，行业，列属全为空

     /**
      * Like getLifeHotData but adds isMainThread.
      */
     void  getLifeGetNDate(Context context, boolean isMainThread, TokenBean tokenBean, String uid, String eventid,
                                      String sortId, String classId, String px, String city, int page,
                                      OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);

     /**
      * eventid comes after the callback, as in IReciseAdsBiz.getLocalRegion.
      */
     void getLocalRegion(Context context, TokenBean tokenBean, String region, String action,
                               INetWorkCallBack callBack, String eventid) ;

     /**
      * The typed parameters match getTopCatData in IShopListBiz: city, then eventId, then the
      * callback.
      */
     void getTradindAreaDate(Context context, TokenBean tokenBean, String city, String eventId, INetWorkCallBack callBack);// 获取服务分类
}
