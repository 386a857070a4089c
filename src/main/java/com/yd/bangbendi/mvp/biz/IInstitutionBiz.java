/*
 * Declares two lookups, a paged and filtered institution list and its categories, both answering
 * through an ICallBack rather than an INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.ICallBack;
import utils.OkhttpUtil;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.InstitutionImpl}.
 */
public interface IInstitutionBiz {
    /**
     * pageindex and pagesize are passed as strings, and gum selects the OkhttpUtil fetch mode.
     */
    void getInstitutionList(Context context, TokenBean tokenBean, String eventid, String sortid,
            String classid, String region, String px, String keyword, String pageindex, String pagesize,
            String id, String action, String lists, OkhttpUtil.GetUrlMode gum, ICallBack callBack);

    void getInstitutionCat(Context context, TokenBean tokenBean, String eventid, OkhttpUtil.GetUrlMode gum,
            ICallBack callBack);
}
