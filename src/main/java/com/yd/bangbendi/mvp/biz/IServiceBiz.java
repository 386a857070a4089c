/*
 * Declares one service-list fetch. Unlike most models here, it reports through ICallBack rather
 * than INetWorkCallBack, with the callback third and region last.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.ICallBack;
import utils.OkhttpUtil;

/**
 * 定义服务列表的业务Model
 *
 * 这是Model部分。负责充实逻辑需要传递的数据，以及用于向服务器请求数据的方法
 */
public interface IServiceBiz {
     void getServiceList(Context context, OkhttpUtil.GetUrlMode postMode, ICallBack callBack, TokenBean tokenBean, String eventid, String action,
                                              String region);// 根据是否选择了区域来进行请求结果的填充
}
