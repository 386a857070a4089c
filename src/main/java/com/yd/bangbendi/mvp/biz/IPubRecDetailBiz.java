package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * getGridData has six Strings in a row, so argument order is not checked there.
 */
public interface IPubRecDetailBiz {
    void getHorizontalData(Context context, TokenBean tokenBean, String cityId, INetWorkCallBack iNetWorkCallBack);
    void getGridData(Context context,TokenBean tokenBean,String cityId, String areaId, String catId, String typeName, String keyword, INetWorkCallBack iNetWorkCallBack);
    /**
     * limit comes before page. Both are ints.
     */
    void getSearchData(Context context,TokenBean tokenBean,String cityId, String areaId, String catId, String keyword, int limit, int page,OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);
}
