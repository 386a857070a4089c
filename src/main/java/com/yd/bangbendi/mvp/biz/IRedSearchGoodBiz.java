package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRedSearchGoodBiz {
   /**
    * page and pageSize are ints here, and clazz is a raw Class with no type check.
    */
   void search(Context context, String titles,String userId, String action, Class clazz, int page, int pageSize,
               OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack );
}
