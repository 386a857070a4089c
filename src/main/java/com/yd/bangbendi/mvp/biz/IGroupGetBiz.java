/*
 * Declares four group queries that all take a TokenBean and report through an INetWorkCallBack,
 * and three of them also take a GetUrlMode. Paging types differ: getGroupList takes pageindex as
 * an int and pagesize as a String, while getGropusListData takes both as ints.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IGroupGetBiz {
    /**
     * The five Strings run in a fixed order that the compiler cannot check.
     */
    void getTopInfoData(Context context, TokenBean tb, String eventid, String gid, String uid, String region, String action, INetWorkCallBack iNetWorkCallBack);

    <T> void getGroupList(Class<T> clazz, Context context, TokenBean tb, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack, String uid, String eventid, String gid, String id, String region, String action, int pageindex, String pagesize);

    /**
     * pageindex and pagesize are ints here.
     */
    void getGropusListData(Context context, TokenBean tb, String eventid, String uid, String gid, String id, String region, String action, int pageindex, int pagesize, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);

    /**
     * The TokenBean comes after four Strings here, while every other method in this interface puts
     * it right after the Context.
     */
    void getGroupsIndex(Context context, String city, String id_N, String uid, String eventid, TokenBean tb, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
