/*
 * Declares three yellow-page lookups: the regions under a proid, the categories for an eventid,
 * and a paged, filtered listing. Each answers through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.YellowPagesListImpl}.
 */
public interface IYellowPageListBiz {
    /**
     * In this call the callback comes before eventid, which is the last parameter.
     */
    void getLocalRegion(Context context, TokenBean tokenBean, String proid, String action,
            INetWorkCallBack netWorkCallBack, String eventid);

    void getYellowPageCat(Context context, TokenBean tokenBean, String eventid,
            INetWorkCallBack netWorkCallBack);

    /**
     * status is the OkhttpUtil fetch mode; pageindex and pagesize are strings.
     */
    void getYellowPageList(Context context, TokenBean tokenBean, String uid, String eventid, String sortid,
            String classid, String region, String px, String keyword, String pageindex, String pagesize,
            String id, String action, OkhttpUtil.GetUrlMode status, INetWorkCallBack netWorkCallBack);
}
