/*
 * Declares two token-authenticated lookups that return nothing directly, so callers get their
 * results through the INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IGoodsShopCatBiz {
    void getBusinessDetailShopCatDate(Context context, TokenBean tokenBean, String cid, String action, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);

    /**
     * clazz is a raw Class, so the compiler cannot tie it to any result type.
     */
    void getLifeExtinfo(Context context, Class clazz, TokenBean tb, String id, String typeid, String action, INetWorkCallBack iNetWorkCallBack);
}
