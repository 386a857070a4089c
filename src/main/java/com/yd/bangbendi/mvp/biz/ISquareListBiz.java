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
     * pageindex and pagesize are ints; id and region are strings.
     */
    void getListData(Context context, TokenBean tokenBean, String uid, String eventid,
                     String gid, String id, String region, String action, int pageindex, int pagesize,
                     OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);// 获取图片列表数据
}
