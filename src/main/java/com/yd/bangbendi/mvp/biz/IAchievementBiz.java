package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IAchievementBiz {
    /**
     * Paging is passed as int pageIndex and pageSize; clazz is a raw Class, so the compiler cannot
     * check it.
     */
    void getAchievement(String userId, String startTime, String endTime, String companyId, String action, Class clazz,
                        int pageIndex, int pageSize, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);

    /**
     * Unlike its siblings, this takes no pageSize.
     */
    void subordinateItem(String userId, String action, String usidd, int page, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);

    void searchAchievement(String userId, String title, String companyId, String action, Class clazz,
                           int pageIndex, int pageSize, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);
}
