/*
 * Forum group requests (a list by position, an index for an id and user, and a category list),
 * each taking an event id, TokenBean and GetUrlMode and replying through ICallBack rather than
 * INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.ICallBack;
import utils.OkhttpUtil;

public interface IForumBiz {
    /**
     * position is an int.
     */
    void getGroups(Context context, String city, String eventid, TokenBean bean, int position, OkhttpUtil.GetUrlMode urlMode, ICallBack callBack);

    void getGroupsIndex(Context context, String city, String id_n, String uid,String evetnId, TokenBean bean, OkhttpUtil.GetUrlMode urlMode, ICallBack callBack);

    void getGroupsCatGet(Context context, String eventid, TokenBean bean, OkhttpUtil.GetUrlMode urlMode, ICallBack callBack);
}
