package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IReciseAdsBiz {
   void getAdsInfo(Context context, TokenBean tokenBean,String action, OkhttpUtil.GetUrlMode getUrlMode , INetWorkCallBack callBack);
   /**
    * Eight string fields in a row, so the compiler cannot catch two of them swapped.
    */
   void Ads(Context context, TokenBean tokenBean, String action,String cid,String region,String ad,
               String adtitle,String adtype,String adurl, String admemo,INetWorkCallBack callBack);
   /**
    * eventid comes after the callback, not before it, so callers must keep that order.
    */
   void getLocalRegion(Context context, TokenBean tokenBean,String region,String action,  INetWorkCallBack callBack, String eventid) ;
}
