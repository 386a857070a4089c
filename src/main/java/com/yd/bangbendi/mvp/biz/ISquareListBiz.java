package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 专门处理与广场论坛相关的业务逻辑
 */
public interface ISquareListBiz {
    /**
     * type and menu are ints; sessionType and active are strings, unlike in
     * ISquareAndForumBiz.getListData.
     */
    void getListData(Context context, TokenBean tokenBean, String page, String pagesize,
                     String sort, String sessionType, String active, String cityId, int type, int menu,
                     OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);// 获取图片列表数据
}
