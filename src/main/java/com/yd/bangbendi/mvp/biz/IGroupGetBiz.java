package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Every method here is void and reports back only through iNetWorkCallBack.
 */
public interface IGroupGetBiz {
    /**
     * Takes lat but no longitude, unlike the list methods below. The six Strings run in a fixed
     * order that the compiler cannot check.
     */
    void getTopInfoData(Context context, TokenBean tb, String cityId, String areaId, String catId, String sortBy, String lat, INetWorkCallBack iNetWorkCallBack);

    <T> void getGroupList(Class<T> clazz, Context context, TokenBean tb, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack, String city_id, String area_id, String group_cat_id, String sort_by, String lat, String lng, int limit, String text);

    /**
     * afterstart and limit are ints here, while getGroupsIndex below takes limit as a String.
     */
    void getGropusListData(Context context, TokenBean tb, String cityId, String areaId, String catId, String sortBy, String erdLat, String erdLng, int afterstart, int limit, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);

    /**
     * limit is a String here, so callers must convert it themselves.
     */
    void getGroupsIndex(Context context, String text, String lat, String lng, String limit, TokenBean tb, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
