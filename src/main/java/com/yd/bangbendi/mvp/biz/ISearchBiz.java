/*
 * Declares the search-screen lookups: a category or location query chosen by the nested QuestMode
 * enum, a keyword search, and a service-list fetch. Each reports through an INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface ISearchBiz {
   void  getQusetOther(Context context, TokenBean tokenBean, String eventid, QuestMode questMode, final INetWorkCallBack callBack);

   /**
    * clazz is a raw Class; eventid, keyword and tid are all strings.
    */
   void search(Context context, TokenBean tokenBean, Class clazz, String eventid, String keyword,
                              String tid, final INetWorkCallBack callBack) ;
     void getServiceList(Context context, TokenBean tokenBean, String eventid,
                       String action, String region, final INetWorkCallBack callBack);
      /**
       * These constants are the values getQusetOther accepts as its questMode argument.
       */
      enum QuestMode {
        LIFE_CAT, GROUPS_CAT, STORE_CAT_GET, LOCATION,
    }
}
