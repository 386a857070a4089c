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
     * sessionType and active are ints here, while ISquareListBiz takes the same names as strings.
     */
    void getListData(Context context, TokenBean tokenBean, String catId, String page, String pagesize,
                     String sort, int sessionType, int active, String cityId,
                     OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);// 获取论坛的几个模块的数据

    void getTopCatData(Context context, TokenBean tokenBean, String type, INetWorkCallBack callBack);// 获取头部分类信息
}
