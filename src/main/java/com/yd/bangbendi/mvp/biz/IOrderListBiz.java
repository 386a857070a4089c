package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * pageindex comes before pagesize here, as in IOrderBiz.
 */
public interface IOrderListBiz {
    void  getListData(Context context,TokenBean tb,int pageindex, int pagesize, String uid, String id, String action, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);
    /**
     * Same as getListData with uuid and secret in place of id. Its four trailing Strings are unchecked
     * for order.
     */
    void  getShopListData(Context context,TokenBean tb,int pageindex, int pagesize, String uuid, String secret, String uid, String action, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);

    void  cancelOrder(Context context,TokenBean tb,String orderno, INetWorkCallBack iNetWorkCallBack);
}
