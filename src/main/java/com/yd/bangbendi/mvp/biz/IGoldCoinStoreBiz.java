package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 1.获取商品信息的列表
 * 2.获取商品分类的名称
 */
public interface IGoldCoinStoreBiz {
    /**
     * 获取商品信息的列表
     */
    <T> void getIntegralCommodityDate(Context context, Class<T> clazz, TokenBean bean, int transform_probability, int mean_limit,
                                      String site_id, String coupon_tag, String coupon_tag1, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
    /**
     * 获取商品分类的名称
     */
    void getShopCatDate(Context context, TokenBean bean, String openID, String serviceID, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
}
