/*
 * Declares one paged, filtered life-listing query that answers through an ICallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.ICallBack;
import utils.OkhttpUtil;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.LifeGetImpl}.
 */
public interface ILifeGetBiz {
    /**
     * GetUrlMode and the callback come right after the Context, ahead of the filters; the paging
     * values are strings.
     */
    void getLife(Context context, OkhttpUtil.GetUrlMode modle, TokenBean tokenBean, ICallBack callBack,
            String uid, String eventid, String sortid, String classid, String region, String px,
            String keyword, String pageindex, String pagesize, String id, String action);
}
