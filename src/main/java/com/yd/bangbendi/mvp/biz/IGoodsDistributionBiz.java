/*
 * Declares one shop-keyed call; its void return leaves the callback as the only path for a result.
 */
package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface IGoodsDistributionBiz {
    void distributionNum(String shopid, String action, INetWorkCallBack iNetWorkCallBack);
}
