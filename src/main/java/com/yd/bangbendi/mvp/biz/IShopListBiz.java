package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 写商家列表的业务代码
 *
 * 这是Model部分.
 * 这个部分只负责从服务器请求数据的方法和填充数据
 */
public interface IShopListBiz {
    /**
     * isMainThread is the only boolean; px, id and action travel as strings.
     */
    void getShopListData(Context context, boolean isMainThread, TokenBean tokenBean, String uid, String eventid,// 获得界面填充的数据
                         int page, final String cid, String sortId, String classId, String brandid,
                         String city, String px, String id, String action,
                         OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);

    /**
     * Same signature as ISearchBiz.search.
     */
    void search(Context context, TokenBean tokenBean, Class clazz, String eventid, String keyword,
                               String tid,  final INetWorkCallBack callBack);

    /**
     * eventId is a plain string passed after city.
     */
    void getTopCatData(Context context, TokenBean tokenBean, String city, String eventId,
                       INetWorkCallBack callBack);// 获取二级分类列表
}
