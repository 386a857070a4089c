/*
 * Calls the manage host's TaskOrder handler. One method lists real-time orders for a typeid; the
 * other grabs a task with a price and a memo. The list is read as an array of
 * RealtimeGrabOrderBean, and the grab reply as a single GrabOrderResultBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.GrabOrderResultBean;
import com.yd.bangbendi.bean.RealtimeGrabOrderBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IRealtimeGrabOrderBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class RealtimeGrabOrderImpl implements IRealtimeGrabOrderBiz{
    @Override
    public void getRealtimeGrabOrderData(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean,String sendtype, String typeid, INetWorkCallBack callback) {
        // sendtype in this query is fixed to APP_GetTaskOrder, and typeid is the only caller value
        // appended after the token pair.
        String url = "http://manage.localapp.example/API/TaskOrder.ashx?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+ "&sendtype=APP_GetTaskOrder&typeid="+typeid;
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), RealtimeGrabOrderBean.class, false, "", GetUrlMode.NORMAL, callback);
    }

    @Override
    public void GrabOrder(Context context, TokenBean tokenBean, String sendtype, String  task_id, String cid, String userid, String price, String memo, INetWorkCallBack callback) {
        // Here sendtype comes from the caller and is followed by task_id, cid, userid, price and
        // memo, all as raw text.
        String url = "http://manage.localapp.example/API/TaskOrder.ashx?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&sendtype="+sendtype+"&task_id="+task_id+
                "&cid="+cid+"&userid="+userid+"&price="+price+"&memo="+memo;
           OkhttpUtil.getClass(context,url,GrabOrderResultBean.class,GetUrlMode.NORMAL,callback);
    }
}
