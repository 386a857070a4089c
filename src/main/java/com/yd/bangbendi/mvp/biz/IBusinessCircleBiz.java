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
    void getTopGridData(Context context, TokenBean bean, String userId, INetWorkCallBack callBack);

    //获取商家数据
    void getListData(Context context, TokenBean bean, String userId, String category, int page, int perPage,
                     String circle, String condition, String order,
                     String lng, String lat, String area, String market_circle,
                     String street, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    //获取推荐界面数据
    void getRecommondData(Context context, TokenBean bean, String userId, int page, int perPage,
                          String order, String lng, String lat,
                          INetWorkCallBack callBack, OkhttpUtil.GetUrlMode urlMode);

    //获取团购数据
    void getCircleGroupPurchase(Context context, TokenBean bean, String subdomain, int page, int perPage,
                                OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    //获取商圈商家数据
    void getCircleShopsData(Context context, TokenBean bean, String userId, String category, int page, int perPage,
                            String circle, String condition, String order,
                            String lng, String lat, String area, String market_circle,
                            String street, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * 获取活动数据
     */
    void getCircleActiveData(Context context, TokenBean bean, String userId, String category,
                             String symptom, String order, String condition, int page, int perPage,
                             OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * 获取优惠券数据
     */
    void getCircleCouponData(Context context, TokenBean bean, String userId, String category,
                             String symptom, String order, String condition, int page, int perPage,
                             OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
}
