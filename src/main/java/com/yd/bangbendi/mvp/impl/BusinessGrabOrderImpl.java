/*
 * Reads and updates task orders through one server handler. Both methods append appid and token
 * from TokenBean to that handler's query. getGrabOrderListData adds sendtype, cid and state and
 * parses an array. SureFinished adds sendtype, task_id and cid and parses one object.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessGrabOrderBean;
import com.yd.bangbendi.bean.BusinessGrabSureFinishBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessGrabOrderBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessGrabOrderImpl implements IBusinessGrabOrderBiz {
    @Override
    public void getGrabOrderListData(Context context, TokenBean tokenBean, String sendtypes, String cid, String state, OkhttpUtil.GetUrlMode GetUrlMode, INetWorkCallBack netWorkCallBack) {
        // The sendtypes argument is sent under the key sendtype. No value is encoded, so it must
        // already be valid in a query.
        String url = "http://manage.localguide.example/API/TaskOrder.ashx?" +
                "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&sendtype=" + sendtypes + "&cid=" + cid + "&state=" + state;
        // The reply is parsed as an array of BusinessGrabOrderBean, with the caller's mode.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), BusinessGrabOrderBean.class,
                false, "", GetUrlMode, netWorkCallBack);
    }

    @Override
    public void SureFinished(Context context, TokenBean tokenBean, String sendtype, String task_id, String cid, INetWorkCallBack netWorkCallBack) {
        String url = "http://manage.localguide.example/API/TaskOrder.ashx?" +
                "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&sendtype=" + sendtype + "&task_id=" + task_id + "&cid=" + cid;
        // The mode is fixed to NORMAL, and the reply is one BusinessGrabSureFinishBean.
        OkhttpUtil.getClass(context, url, BusinessGrabSureFinishBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }


}
