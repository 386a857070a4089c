/*
 * Fetches a merchant's task order list from the management server. It uses the company id from the
 * merchant's login bean and a fixed request type, and parses the reply into MyGrabOrderBean items.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MyGrabOrderBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IMyGrabOrderBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取我的抢单列表
 */
public class MyGrabOrderImpl implements IMyGrabOrderBiz {
    @Override
    public void getMyGrabOrderData(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean, String sendType, String cid, INetWorkCallBack callBack) {
       // The base URL already ends in ?, so the first parameter is appended without &.
       StringBuffer sb = new StringBuffer("http://manage.localhub.example/API/TaskOrder.ashx?");
        sb.append("appid=");
        sb.append(tokenBean.getAppid());
        sb.append("&token=");
        sb.append(tokenBean.getToken());
        // 请求类型固定，公司ID取自商家登录信息
        sb.append("&sendtype=APP_GetTaskOrderList");
        sb.append("&cid=");
        sb.append(businessLoginBean.getCompanyid());
        // Unlike the calls to the api host, this passes the appid from the tokenBean argument,
        // false with an empty path instead of true with Constants.path, and always
        // GetUrlMode.NORMAL.
        OkhttpUtil.getArrayClass(context, sb.toString(), tokenBean.getAppid(), MyGrabOrderBean.class,
                false,"", OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
