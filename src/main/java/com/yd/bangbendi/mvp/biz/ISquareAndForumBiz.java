/*
 * Declares forum data access: a paged module-list fetch that takes eleven arguments, and a
 * header-category fetch keyed only by eventid. Both deliver results through an INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 专门处理与广场论坛相关的业务逻辑
 */
public interface ISquareAndForumBiz {
    /**
     * pageindex and pagesize are ints here.
     */
    void getListData(Context context, TokenBean tokenBean, String eventid, String id_N, String uid,
                     String region, int pageindex, int pagesize, String action,
                     OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);// 获取论坛的几个模块的数据

    void getTopCatData(Context context, TokenBean tokenBean, String eventid, INetWorkCallBack callBack);// 获取头部分类信息
}
