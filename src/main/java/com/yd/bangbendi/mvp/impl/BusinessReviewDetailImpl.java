/*
 * Reads reviews for one item, identified by tid and infoid. modify requests a single
 * BusinessReviewNumberBean from the reviews_get endpoint. getData requests one page of
 * BusinessReviewDetailBean entries from review_get.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessReviewDetailBean;
import com.yd.bangbendi.bean.BusinessReviewNumberBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessReviewDetailBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessReviewDetailImpl implements IBusinessReviewDetailBiz {

    @Override
    public void modify(Context context, TokenBean tokenBean, String tid, String infoid, INetWorkCallBack netWorkCallBack) {
        // The path here is reviews_get, which differs from review_get in getData by one letter.
        String url="http://api.localguide.example/reviews_get.json?"+
                "appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&tid="+tid+"&infoid="+infoid;
        OkhttpUtil.getClass(context,url,BusinessReviewNumberBean.class, OkhttpUtil.GetUrlMode.NORMAL,netWorkCallBack);
    }

    @Override
    public void getData(Context context, TokenBean tokenBean, int page, int pageSize, String tid, String infoid, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack) {
        // The page values are ints, so page 2 with pageSize 10 gives "&pageindex=2&pagesize=10".
        String url="http://api.localguide.example/review_get.json?"+
                "appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&pageindex="+page+"&pagesize="+pageSize+"&tid="+tid+"&infoid="+infoid;
        // The caller's mode is passed through, and the appid is given with the URL.
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(),BusinessReviewDetailBean.class,
                false,null,getUrlMode,netWorkCallBack);
    }

}
