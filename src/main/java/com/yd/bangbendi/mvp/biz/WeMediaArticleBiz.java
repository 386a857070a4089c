package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 自媒体管理主界面的Model管理层接口
 * 这是Model部分。根据个人的账号ID和titles来匹配状态可见文章列表
 */
public interface WeMediaArticleBiz {

    void getArticle(Context context, String uid, String titles, int page, int ispic, OkhttpUtil.GetUrlMode postMode, INetWorkCallBack callBack);
    /**
     * Unlike getArticle, getIncome takes no ispic, and page is an int in both.
     */
    void getIncome(Context context, String uid, String titles, int page, OkhttpUtil.GetUrlMode postMode, INetWorkCallBack callBack);
}
