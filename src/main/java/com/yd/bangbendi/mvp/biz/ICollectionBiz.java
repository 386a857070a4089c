/*
 * Generic request whose T appears only in Class<T>, so the caller fixes it; uid, ukey, title and
 * urlAction travel with a GetUrlMode.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ICollectionBiz {
    <T> void addCollect(Context context, Class<T> clazz, TokenBean bean, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack,
                        String uid, String ukey, String title, String urlAction);

}
