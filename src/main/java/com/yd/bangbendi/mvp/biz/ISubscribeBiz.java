package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.ICallBack;
import utils.OkhttpUtil;

public interface ISubscribeBiz {
 /**
  * The callback comes second, and action precedes region, so both strings must be passed in
  * that order.
  */
 public     <T> void postSubscribe(Context context, final ICallBack callBack, OkhttpUtil.GetUrlMode getUrlMode,
                                    TokenBean tokenBean, Class<T> clazz, String uid, String ukey, String eventid,
                                    String action, String region ) ;
}
