package com.yd.bangbendi.mvp.biz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IAchievementBiz {
    /**
     * Paging is passed as int page and pageSize; clazz is a raw Class, so the compiler cannot
     * check it.
     */
    void getAchievement(String userId, String type, String keyword, String token, String sort, Class clazz,
                        int page, int pageSize, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);

    /**
     * Unlike its siblings, this takes no pageSize.
     */
    void subordinateItem(String userId, String openid, String token, int page, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);

    void searchAchievement(String userId, String token, String keyword, String key, Class clazz,
                           int page, int pageSize, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);
}
