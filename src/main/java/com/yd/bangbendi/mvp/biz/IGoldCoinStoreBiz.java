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
    <T> void getIntegralCommodityDate(Context context, Class<T> clazz, TokenBean bean, int position, int size,
                                      String region, String px, String classId, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
    /**
     * 获取商品分类的名称
     */
    void getShopCatDate(Context context, TokenBean bean, String eventid, String action, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
}
