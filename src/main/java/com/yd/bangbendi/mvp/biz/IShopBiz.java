package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IShopBiz {
    /**
     * cartID is a String here but an int in getShop below.
     */
    void deleteDistributionGood(String cartID, INetWorkCallBack callBack);
    // 获取订购信息逻辑
    void getShop(String Url, int cartID, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) ;
}
