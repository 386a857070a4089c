/*
 * Supplies the business-circle screens with list data. Each method builds a query from the
 * caller's TokenBean and its own filters in a StringBuilder. It then calls
 * OkhttpUtil.getArrayClass with the appid, false and an empty string, so the result comes back as
 * a list of the bean class named in that call. Categories come from life_cat_get, shops from
 * life_shop_get, activities from active_get, coupons from coupon_get and recommendations from
 * life_get. Group-buy products come from a separate manage.portal.example host. getTopGridData
 * fixes NORMAL mode; the other methods take the mode from the caller.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessCicleListBean;
import com.yd.bangbendi.bean.BusinessCircleTopGridDataBean;
import com.yd.bangbendi.bean.CircleActiveBean;
import com.yd.bangbendi.bean.CircleCouponBean;
import com.yd.bangbendi.bean.CircleGroupPurchaseBean;
import com.yd.bangbendi.bean.CircleShopsBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessCircleBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessCircleImpl implements IBusinessCircleBiz {
    @Override
    public void getTopGridData(Context context, TokenBean tokenBean, String eventid, INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        // eventid is the only filter on this request, and mode is fixed at NORMAL rather than
        // taken from the caller.
        url.append("http://api.portal.example/life_cat_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&eventid=")
                .append(eventid);
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), BusinessCircleTopGridDataBean.class,false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getListData(Context context, TokenBean tokenBean, String uid, String eventid, int pageindex, int pagesize, String cid, String sortid, String classid, String typeid, String region, String px, String id, String action, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        // Each filter is appended raw in a fixed order. pageindex and pagesize are ints, so they
        // always render as digits: 1 and 10 give &pageindex=1&pagesize=10. A null String filter
        // renders as null.
        url.append("http://api.portal.example/life_shop_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&uid=")
                .append(uid)
                .append("&eventid=")
                .append(eventid)
                .append("&pageindex=")
                .append(pageindex)
                .append("&pagesize=")
                .append(pagesize)
                .append("&cid=")
                .append(cid)
                .append("&sortid=")
                .append(sortid)
                .append("&classid=")
                .append(classid)
                .append("&typeid=")
                .append(typeid)
                .append("&region=")
                .append(region)
                .append("&px=")
                .append(px)
                .append("&id=")
                .append(id)
                .append("&action=")
                .append(action);
        // The response is delivered as BusinessCicleListBean. getCircleShopsData sends this same
        // query but asks for CircleShopsBean.
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), BusinessCicleListBean.class,false,"", mode,callBack);
    }

    @Override
    public void getCircleActiveData(Context context, TokenBean tokenBean, String eventid, String uid, String id, String action, String region, int pageindex, int pagesize, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        // Activities are filtered by eventid, uid, id, action and region and paged by pageindex
        // and pagesize. Here eventid precedes uid, the reverse of the shop queries.
        url.append("http://api.portal.example/active_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&eventid=")
                .append(eventid)
                .append("&uid=")
                .append(uid)
                .append("&id=")
                .append(id)
                .append("&action=")
                .append(action)
                .append("&region=")
                .append(region)
                .append("&pageindex=")
                .append(pageindex)
                .append("&pagesize=")
                .append(pagesize);
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), CircleActiveBean.class,false,"", mode,callBack);
    }

    @Override
    public void getCircleCouponData(Context context, TokenBean tokenBean, String eventid, String uid, String id, String action, String region, int pageindex, int pagesize, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        // Same parameters, in the same order, as getCircleActiveData. Only the endpoint,
        // coupon_get.json, and the result class, CircleCouponBean, differ.
        url.append("http://api.portal.example/coupon_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&eventid=")
                .append(eventid)
                .append("&uid=")
                .append(uid)
                .append("&id=")
                .append(id)
                .append("&action=")
                .append(action)
                .append("&region=")
                .append(region)
                .append("&pageindex=")
                .append(pageindex)
                .append("&pagesize=")
                .append(pagesize);
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), CircleCouponBean.class,false,"", mode,callBack);
    }

    @Override
    public void getCircleShopsData(Context context, TokenBean tokenBean, String uid, String eventid, int pageindex, int pagesize, String cid, String sortid, String classid, String typeid, String region, String px, String id, String action, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        // Identical query to getListData: both hit life_shop_get.json with the same filters and
        // differ only in the bean class of the returned list.
        url.append("http://api.portal.example/life_shop_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&uid=")
                .append(uid)
                .append("&eventid=")
                .append(eventid)
                .append("&pageindex=")
                .append(pageindex)
                .append("&pagesize=")
                .append(pagesize)
                .append("&cid=")
                .append(cid)
                .append("&sortid=")
                .append(sortid)
                .append("&classid=")
                .append(classid)
                .append("&typeid=")
                .append(typeid)
                .append("&region=")
                .append(region)
                .append("&px=")
                .append(px)
                .append("&id=")
                .append(id)
                .append("&action=")
                .append(action);
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), CircleShopsBean.class,false,"", mode,callBack);
    }

    @Override
    public void getCircleGroupPurchase(Context context, TokenBean tokenBean, String sendtype, int pagesize, int pagenum, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        // This call goes to another host with its own paging keys. pagesize comes before pagenum,
        // and pagenum takes the place of pageindex, so callers pass the page under that name.
        // sendtype is the only filter.
        url.append("http://manage.portal.example/API/Product.ashx?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&sendtype=")
                .append(sendtype)
                .append("&pagesize=")
                .append(pagesize)
                .append("&pagenum=")
                .append(pagenum);
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), CircleGroupPurchaseBean.class,false,"", mode,callBack);
    }

    @Override
    public void getRecommondData(Context context, TokenBean tokenBean, String eventid, int pageindex, int pagesize, String action, String px, String version, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode mode) {
        StringBuilder url = new StringBuilder();
        // The version value sent is always the literal V2, so the version argument does not reach
        // the URL. In this method's parameter list, callBack comes before mode, the reverse of the
        // other methods.
        url.append("http://api.portal.example/life_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&eventid=")
                .append(eventid)
                .append("&pageindex=")
                .append(pageindex)
                .append("&pagesize=")
                .append(pagesize)
                .append("&action=")
                .append(action)
                .append("&px=")
                .append(px)
                .append("&version=")
                .append("V2");
        // The recommendation list is delivered as RMDBusinessBean in the caller's mode.
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), RMDBusinessBean.class,false,"", mode,callBack);
    }


}
