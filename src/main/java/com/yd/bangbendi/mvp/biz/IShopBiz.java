/*
 * Declares a delete by string id and a paged shop fetch. Neither takes a Context or a TokenBean.
 */
package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IShopBiz {
    /**
     * id is a String here.
     */
    void deleteDistributionGood(String id, INetWorkCallBack callBack);
    // 获取订购信息逻辑
    void getShop(String uuid, int page, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) ;
}
