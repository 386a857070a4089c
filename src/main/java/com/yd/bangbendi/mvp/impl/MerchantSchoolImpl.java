/*
 * Builds GET request URLs for the learning section's banner ads, category list and article list,
 * and hands each to OkhttpUtil.getArrayClass, which fetches the reply and parses it into a list of
 * the caller's type t. Every URL carries the appid and token from the passed TokenBean plus an
 * eventid. The appid passed separately to OkhttpUtil comes from the shared ConstansYdt.tokenBean,
 * so that global must be non-null before any call. No state is kept between calls, and results
 * arrive only through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantSchoolBiz;

import utils.ICallBack;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取、帮学 banner 轮播图
 */
public class MerchantSchoolImpl implements IMerchantSchoolBiz {
    /**
     * Same endpoint as the ad overload below, but without offset, region or action. tokenBean must
     * be non-null, because its getters are called with no check.
     */
    @Override
    public <T> void getSchoolDate(Context context, Class<T> t, final TokenBean tokenBean, String eventid, OkhttpUtil.GetUrlMode gum,
                                  INetWorkCallBack callBack) {
        /**
         * 帮学banner轮播图
         */
        String url = "http://api.localhub.example/ad_get.json" + "?appid=" + tokenBean.getAppid() + "&token="
                + tokenBean.getToken() + "&eventid=" + eventid;
        // The parsed list or the failure is reported through callBack, not returned.
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, gum, callBack);
    }

    @Override
    public <T> void getSchoolCat(Context context, Class<T> t,final TokenBean tokenBean, String eventid,OkhttpUtil.GetUrlMode gum,
                                  INetWorkCallBack callBack) {
        /**
         * 帮学分类列表
         */
        String url = "http://api.localhub.example/news_cat_get.json" + "?appid=" + tokenBean.getAppid() + "&token="
                + tokenBean.getToken() + "&eventid=" + eventid;

        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, gum, callBack);
    }

    public <T> void getSchoolDate(Context context, Class<T> t,final TokenBean tokenBean,
                                  String eventid, OkhttpUtil.GetUrlMode gum, ICallBack callBack, String offset, String region, String action) {
        /**
         * 帮学banner轮播图，按偏移、地区和动作查询；参数不全时不请求
         */
        if (tokenBean == null || tokenBean.getAppid() == null || tokenBean.getToken() == null || eventid == null || offset == null || region == null || action == null)
            return;
        // Reached only when every value checked above is non-null, so no literal text null ends up
        // in the query. For example, offset "0", region "x" and action "a" add
        // &offset=0&region=x&action=a.
        String url ="http://api.localhub.example/ad_get.json" + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken()
               + "&eventid=" + eventid + "&offset=" + offset + "&region=" + region + "&action=" + action;

        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(),
                t, true, Constants.path, gum, callBack);
    }

    /**
     * Here eventid comes before tokenBean, unlike the other methods in this class. uid, sortid and
     * classid are appended as given, so a null one becomes the text null in the URL.
     */
    @Override
    public <T> void getNewsNDate(Context context,Class<T> t, String eventid,final TokenBean tokenBean,
                                 OkhttpUtil.GetUrlMode gm, INetWorkCallBack callBack, String sortid, String classid,String uid) {
        /**
         * 帮学文章列表
         */
        String url = "http://api.localhub.example/article_get.json" + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken()
                + "&uid=" + uid + "&eventid=" + eventid + "&sortid=" + sortid + "&classid=" + classid;

        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, gm, callBack);
    }
}
