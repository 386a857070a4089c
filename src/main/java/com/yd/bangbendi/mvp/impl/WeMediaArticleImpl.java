/*
 * Builds the query URLs for a self-media author's earnings list and article list, and hands each
 * URL to OkhttpUtil.getClass with the bean type to parse into, so results come back through the
 * caller's INetWorkCallBack. Both requests read appid and token from the shared
 * ConstansYdt.tokenBean, so that must be set before either method runs.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.ArticleBean;
import com.yd.bangbendi.bean.IncomeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.WeMediaArticleBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 自媒体文章获取
 */

public class WeMediaArticleImpl implements WeMediaArticleBiz{

    @Override
    public void getIncome(Context context, String uid,String titles, int page, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack) {
        // Only titles is percent-encoded, so uid must already be URL-safe, and the page size is
        // fixed at 10 per request.
        String url = "http://api.service.example/wxnews/wxnews_get.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken()
                 + "&action=LIST_YEJI&userid="+uid+"&titles="+Uri.encode(titles)+"&pageindex=" + page + "&pagesize=10";
        OkhttpUtil.getClass(context, url, IncomeBean.class, getUrlMode, netWorkCallBack);

    }

    @Override
    public void getArticle(Context context, String uid, String titles, int page, int ispic, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack) {
        // Same endpoint as getIncome with a different action and an extra ispic value sent
        // unchanged; the reply is parsed as ArticleBean instead of IncomeBean.
        String url = "http://api.service.example/wxnews/wxnews_get.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken()
                + "&action=NEWSLISET&userid="+uid+"&ispic=" + ispic+"&titles="+Uri.encode(titles)+"&pageindex=" + page + "&pagesize=10";
        OkhttpUtil.getClass(context, url, ArticleBean.class, getUrlMode, netWorkCallBack);
    }
}
