/*
 * Single request keyed by id and action, answered through an INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface IBsDutributionBiz {
    void getBsDutribution(String id, String action, INetWorkCallBack callBack);
}
