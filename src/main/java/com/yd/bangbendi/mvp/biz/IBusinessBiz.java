/*
 * Requests for a business's life detail, extra info, WeChat data and company link; each takes a
 * Context and TokenBean and replies through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessBiz {
    void getLifeDetail(Context context, TokenBean bean, String eventId, String id, INetWorkCallBack callBack);

    /**
     * Only method in this interface that also takes a raw Class.
     */
    void getLifeExtinfo(Context context, Class clazz, TokenBean bean, String id, String action, INetWorkCallBack callBack);

    /**
     * action and eventId are passed as Strings.
     */
    void getWeixin(Context context, TokenBean bean, String action, String eventId, String uid, INetWorkCallBack callBack);

    void getCompanyLink(Context context, TokenBean bean, String uid, INetWorkCallBack callBack);
}
