/*
 * Detail lookup by id; it returns void, so results come only through INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;

public interface AchievementDetailBiz {
    void getDetail(String id, INetWorkCallBack callBack);
}
