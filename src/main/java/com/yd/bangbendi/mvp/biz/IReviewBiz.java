/*
 * Declares a generic review-list query and a review post; both take a GetUrlMode and answer
 * through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.ReviewImpl}.
 */
public interface IReviewBiz {
    <T> void getReviewList(Context mContet, Class<T> t, TokenBean tokenBean, OkhttpUtil.GetUrlMode modle,
            INetWorkCallBack callBack, String uid, String tid, String eventid, String infoid, int pageindex,
            String pagesize, String id);

    /**
     * Takes four separate score strings, score1 to score4, and unlike getReviewList needs no Class
     * argument.
     */
    void postReview(Context mContext, TokenBean tokenBean, OkhttpUtil.GetUrlMode model,
            INetWorkCallBack callBack, String infoid_N, String username, String content, String score1,
            String score2, String score3, String score4, String tid_N, String bid_N, String uid,
            String Action, String BBSuid, String ext);
}
