package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * getGridData has five Strings in a row, so argument order is not checked there.
 */
public interface IPubRecDetailBiz {
    void getHorizontalData(Context context, TokenBean tokenBean, String cid, INetWorkCallBack iNetWorkCallBack);
    void getGridData(Context context,TokenBean tokenBean,String id, String sortid, String classid, String typeid, String action, INetWorkCallBack iNetWorkCallBack);
    /**
     * pageindex comes before pagesize. Both are ints.
     */
    void getSearchData(Context context,TokenBean tokenBean,String eventid, String keyword, String tid, String cid, int pageindex, int pagesize,OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);
}
