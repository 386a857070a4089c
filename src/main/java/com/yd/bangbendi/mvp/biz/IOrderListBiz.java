package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * limit comes before page here, the reverse of IOrderBiz.
 */
public interface IOrderListBiz {
    void  getListData(Context context,TokenBean tb,int pageindex, int pagesize, String uid, String id, String action, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);
    /**
     * Same as getListData with shopId added after page. Its four trailing Strings are unchecked
     * for order.
     */
    void  getShopListData(Context context,TokenBean tb,int pageindex, int pagesize, String uuid, String secret, String uid, String action, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);

    void  cancelOrder(Context context,TokenBean tb,String orderno, INetWorkCallBack iNetWorkCallBack);
}
