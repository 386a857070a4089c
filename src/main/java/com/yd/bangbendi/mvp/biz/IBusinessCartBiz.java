package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface IBusinessCartBiz {
    void getDefaultBC(String userId, INetWorkCallBack callBack);
    /**
     * Keyed by site_id instead of openID, but otherwise the same shape as getDefaultBC.
     */
    void getDefaultBC1707(String userId, INetWorkCallBack callBack);
}
