package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * <p>描述：商圈页面的数据接口
 * <p>
 */
public interface IBusinessCircleBiz {
    //获取头部数据
    void getTopGridData(Context context, TokenBean bean, String eventid, INetWorkCallBack callBack);

    //获取商家数据
    void getListData(Context context, TokenBean bean, String uid, String eventid, int pageindex, int pagesize,
                     String cid, String sortid, String classid,
                     String typeid, String region, String px, String id,
                     String action, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    //获取推荐界面数据
    void getRecommondData(Context context, TokenBean bean, String eventid, int pageindex, int pagesize,
                          String action, String px, String version,
                          INetWorkCallBack callBack, OkhttpUtil.GetUrlMode urlMode);

    //获取团购数据
    void getCircleGroupPurchase(Context context, TokenBean bean, String sendtype, int pagesize, int pagenum,
                                OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    //获取商圈商家数据
    void getCircleShopsData(Context context, TokenBean bean, String uid, String eventid, int pageindex, int pagesize,
                            String cid, String sortid, String classid,
                            String typeid, String region, String px, String id,
                            String action, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * 获取活动数据
     */
    void getCircleActiveData(Context context, TokenBean bean, String eventid, String uid,
                             String id, String action, String region, int pageindex, int pagesize,
                             OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * 获取优惠券数据
     */
    void getCircleCouponData(Context context, TokenBean bean, String eventid, String uid,
                             String id, String action, String region, int pageindex, int pagesize,
                             OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
}
