/*
 * Declares a shop-category fetch and a district fetch. The first names its INetWorkCallBack
 * parameter buildConfig, but it is still the callback and comes last.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ISortBiz {
    void getShopCatDate(Context context, TokenBean tokenBean, String eventid, String action,
                           OkhttpUtil.GetUrlMode getUrlMode,INetWorkCallBack buildConfig) ;//  根据cityID,最有catID的排序  获取结果
    void getLifeCat(Context context, TokenBean tokenBean, String eventId, INetWorkCallBack callBack);// 获取区县

}
