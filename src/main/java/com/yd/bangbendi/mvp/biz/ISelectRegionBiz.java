package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface ISelectRegionBiz {
     void getLifeCat(Context context, TokenBean tokenBean, String eventId, INetWorkCallBack callBack);

     /**
      * This lookup takes region and action, while getLifeCat takes only eventId.
      */
     void getRegionLocal(Context context, TokenBean tokenBean, String region,
                         String action, INetWorkCallBack callBack);// 获取服务筛选区

}
