/*
 * Declares one call that posts group content with up to four upload strings and a region.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil.GetUrlMode;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.PostGroupsImpl}.
 */
public interface IGroupsPostBiz {
    /**
     * The caller picks the OkhttpUtil fetch mode, and the callback and token come before the data
     * fields.
     */
    void postGroups(Context mContext, GetUrlMode modle, INetWorkCallBack callback, TokenBean bean,
            String uid, String eventid, String id, String content, String title, String cid, String upload1,
            String upload2, String upload3, String upload4, String region);
}
