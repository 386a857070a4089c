package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface IBusinessCartBiz {
    void getDefaultBC(String userId, INetWorkCallBack callBack);
    /**
     * Keyed by userId, the same shape as getDefaultBC.
     */
    void getDefaultBC1707(String userId, INetWorkCallBack callBack);
}
