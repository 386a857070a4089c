/*
 * Lists reviews and posts a new review by building query URLs from the token bean and the given
 * fields. Listing parses the reply as an array of the caller's class through getArrayClass.
 * Posting parses the reply as a ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IReviewBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReviewImpl implements IReviewBiz {
    @Override
    public <T> void getReviewList(Context mContet, final Class<T> t, TokenBean tokenBean, OkhttpUtil.GetUrlMode modle,
                                  INetWorkCallBack callBack, String uid, String tid, String eventid, String infoid, int pageindex, String pagesize, String id) {
        // getAppidAndTokenUrl supplies the appid and token part of the query; every later
        // parameter starts with "&". An int pageindex such as 2 appears as "&pageindex=2".
        String url = "http://api.cityhub.example/review_get.json" + tokenBean.getAppidAndTokenUrl() +
                "&uid=" + uid + "&tid=" + tid + "&eventid=" + eventid + "&infoid=" + infoid + "&pageindex=" +
                pageindex + "&pagesize=" + pagesize + "&id=" + id;
        // The true flag and Constants.path are passed to getArrayClass together with the appid.
        // The element class comes from the caller's t.
        OkhttpUtil.getArrayClass(mContet, url, tokenBean.getAppid(),t, true, Constants.path, modle, callBack);
    }

    @Override
    public void postReview(Context mContext, TokenBean tokenBean, OkhttpUtil.GetUrlMode model, INetWorkCallBack callBack,
                           String infoid_N, String username, String content, String score1, String score2, String score3,
                           String score4, String tid_N, String bid_N, String uid, String Action, String BBSuid, String ext) {
        // Only username and content are URL-encoded. Scores, ids and ext are appended as given.
        String url = "http://api.cityhub.example/review_post.json" + tokenBean.getAppidAndTokenUrl() + "&infoid_N="
                + infoid_N + "&username=" + Uri.encode(username)+
                "&content=" + Uri.encode(content) + "&score1=" + score1 + "&score2=" + score2 + "&score3=" + score3
                + "&score4=" + score4 + "&tid_N=" + tid_N + "&bid_N=" + bid_N + "&uid=" + uid + "&Action=" + Action+
                "&BBSuid=" + BBSuid + "&ext=" + ext;
        OkhttpUtil.getClass(mContext, url, ResultStateBean.class, model, callBack);
    }
}
