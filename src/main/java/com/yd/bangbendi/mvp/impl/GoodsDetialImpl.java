/*
 * Builds GET request URLs for a goods detail screen and hands each one to OkhttpUtil, which
 * delivers the parsed result through the supplied INetWorkCallBack. Three methods take appid and
 * token from the TokenBean they are given. liuyan instead reads appid, token and user id from the
 * shared ConstansYdt.tokenBean and ConstansYdt.userBean, so both must be set before it is called.
 * No method returns a value; each result arrives only through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.ReviewBean;
import com.yd.bangbendi.bean.ShopGropSpecBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGoodsDetailBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 功能描述：商品详情的数据获取
 */
public class GoodsDetialImpl implements IGoodsDetailBiz {
    @Override
    public void getLifeShop(Context context, TokenBean tokenBean, String eventid, String id, INetWorkCallBack callBack) {
        // eventid and id go into the query as given, without encoding, and the reply is parsed
        // into a single LifeShopBean.
        String url = "http://api.localhub.example/life_shop_get.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&eventid=" + eventid +
                "&id=" + id;
        OkhttpUtil.getClass(context, url, LifeShopBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getReviews(Context context, TokenBean tokenBean, String eventid, String infoid, int pageindex, int pagesize, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // Paging is set by pageindex and pagesize. mode is passed through unchanged, so the caller
        // picks the GetUrlMode for this page. The reply is parsed as a list of ReviewBean, with
        // null for the appid and path arguments.
        String url = "http://api.localhub.example/review_get.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&pageindex=" + pageindex +
                "&pagesize=" + pagesize +
                "&eventid=" + eventid +
                "&infoid=" + infoid;
        OkhttpUtil.getArrayClass(context, url, null, ReviewBean.class, false, null, mode, callBack);
    }

    @Override
    public void getShopGroupData(Context context, TokenBean tokenBean, String sendtype, String productid, INetWorkCallBack callBack) {
        String url = "http://manage.localhub.example/API/ShopGroup.ashx?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&sendtype=" + sendtype +
                "&productid=" + productid;
        // Unlike getReviews, this call passes the appid and an empty string, rather than null, as
        // the third and sixth arguments of getArrayClass. It always uses NORMAL mode.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), ShopGropSpecBean.class, false, "", OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void liuyan(Context context, String cid, String phone, String name, String content, INetWorkCallBack callBack) {
        // Only cid, phone, name and content go through CodeUtil.encode; appid, token and uid are
        // appended as read. The same uid is sent twice, once as uid and once as fromuid.
        String url = "http://api.localhub.example/company_pinglun.json?appid=" + ConstansYdt.tokenBean.getAppid()
                + "&token=" + ConstansYdt.tokenBean.getToken()
                + "&uid=" + ConstansYdt.userBean.getUid()
                + "&cid=" + CodeUtil.encode(cid)
                + "&phone=" + CodeUtil.encode(phone)
                + "&cname=" + CodeUtil.encode(name)
                + "&contents=" + CodeUtil.encode(content)
                + "&action=ADD"
                + "&fromuid=" + ConstansYdt.userBean.getUid();

        // The reply is read as one ResultStateBean object rather than a list.
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
