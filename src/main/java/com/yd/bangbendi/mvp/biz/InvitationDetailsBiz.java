package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface InvitationDetailsBiz {
   /**
    * Same shape as IRedDetailBiz.getRedDetail: an int id and a plain string action.
    */
   void getDetails(Context context, int id, String action, INetWorkCallBack callBack);
}
