package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IGoodsDetailBiz {

    void getLifeShop(Context context, TokenBean bean, String eventid, String id, INetWorkCallBack callBack);

    /**
     * pageindex and pagesize are ints, and only this method takes a urlMode.
     */
    void getReviews(Context context, TokenBean bean, String eventid, String infoid, int pageindex, int pagesize,
                    OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * Unlike the other methods here, liuyan takes no TokenBean.
     */
    void liuyan(Context context, String cid, String phone, String name, String content, INetWorkCallBack callBack);

    /**
     * Keyed by sendtype and productid instead of eventid and id.
     */
    void getShopGroupData(Context context, TokenBean bean, String sendtype, String productid, INetWorkCallBack callBack);
}
