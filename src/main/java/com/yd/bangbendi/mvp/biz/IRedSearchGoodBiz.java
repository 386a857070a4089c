package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRedSearchGoodBiz {
   /**
    * cityId and areaId are ints here, and clazz is a raw Class with no type check.
    */
   void search(Context context, String type,String tid, String token, Class clazz, int cityId, int areaId,
               OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack );
}
