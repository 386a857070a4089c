/*
 * Fetches review summaries and review lists by putting the query values into a map and letting
 * AppendUrls.getUrl build the URL. getReviews parses the reply as a ReviewsGetBean. getReviewLists
 * parses it as a MerchantsCommentsBean through the longer getClass overload.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantsCommentsBean;
import com.yd.bangbendi.bean.ReviewsGetBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IReviewsGetBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReviewsGetImpl implements IReviewsGetBiz {
    @Override
    public void getReviews(Context mContex, OkhttpUtil.GetUrlMode modle, TokenBean tokenBean, INetWorkCallBack callBack
            , String uid, String tid, String eventid, String infoid) {
        // A HashMap does not keep insertion order, so the order of parameters in the final URL
        // depends on the map and on AppendUrls.getUrl. Any encoding, and any handling of null
        // values, is also left to AppendUrls.getUrl.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appid", tokenBean.getAppid());
        params.put("token", tokenBean.getToken());
        params.put("uid", uid);
        params.put("tid", tid);
        params.put("eventid", eventid);
        params.put("infoid", infoid);

        String network = AppendUrls.getUrl("http://api.cityhub.example/reviews_get.json", params);
        OkhttpUtil.getClass(mContex,network,ReviewsGetBean.class,modle,callBack);
    }

    @Override
    public void getReviewLists(Context mContex, OkhttpUtil.GetUrlMode modle, TokenBean tokenBean, INetWorkCallBack callBack, String uid,
                               String tid, String eventid, String infoid, String pageindex, String pagesize,
                               String id, String action) {
        // Same keys as getReviews, plus pageindex, pagesize, id and action. The page values are
        // taken as strings here.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appid", tokenBean.getAppid());
        params.put("token", tokenBean.getToken());
        params.put("uid", uid);
        params.put("tid", tid);
        params.put("eventid", eventid);
        params.put("infoid", infoid);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        params.put("id", id);
        params.put("action", action);

        String network = AppendUrls.getUrl("http://api.cityhub.example/review_get.json", params);
        // This overload also passes the appid, false and an empty path, while the list call in
        // ReviewImpl passes true and Constants.path.
        OkhttpUtil.getClass(mContex,network,tokenBean.getAppid(),MerchantsCommentsBean.class,false,"",modle,callBack);
    }
}
