/*
 * Declares the model contract for the real-time grab-order screen. One call loads the order list
 * and another submits a grab. Each returns nothing and reports through an INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * 定义抢单业务的接口
 */

public interface IRealtimeGrabOrderBiz {
    void getRealtimeGrabOrderData(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean,
                                  String sendtype, String typeid, INetWorkCallBack netWorkCallBack);// 实时抢单列表业务接口

    void GrabOrder(Context context, TokenBean tokenBean, String sendtype, String task_id, String cid,
                   String userid, String price, String memo, INetWorkCallBack netWorkCallBack);// 抢单操作业务
}
