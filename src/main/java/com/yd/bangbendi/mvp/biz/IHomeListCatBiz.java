package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Only some methods here take a TokenBean. getPinType and getDistribution are called without one.
 */
public interface IHomeListCatBiz {
    void getListData(Context context, TokenBean tokenBean,String eventid,String action,String region, INetWorkCallBack iNetWorkCallBack);

    void getPinType(Context context,String action, INetWorkCallBack iNetWorkCallBack);
    /**
     * page is an int. Pass classId as a String even when it is numeric.
     */
    void getDistribution(Context context,String classId,int page, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
    void getTaskOrder(Context context,TokenBean tokenBean,String typeid,int pageindex, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
    /**
     * eventid and region are adjacent Strings, so a swap still compiles.
     */
    void getLifeGetRMD(Context context,TokenBean tokenBean,String eventid,String region,int pageindex, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);
}
