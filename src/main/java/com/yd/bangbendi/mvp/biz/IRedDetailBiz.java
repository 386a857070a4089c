package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRedDetailBiz {
   /**
    * The id is an int and openid a plain string, not a TokenBean.
    */
   void getRedDetail(Context context, int id, String openid, INetWorkCallBack callBack);
}
