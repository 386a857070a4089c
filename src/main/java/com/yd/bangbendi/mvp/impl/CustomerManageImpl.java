/*
 * Lists and deletes customer records through the Customer.ashx handler, and a fixed sendtype in
 * the URL picks the operation, either APP_GetList or APP_Delete. Both methods build the URL from
 * the TokenBean argument and pass results back only through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.CustomerManageBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ICustomerManageBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CustomerManageImpl implements ICustomerManageBiz {
    @Override
    public void getData(Context context,TokenBean token, BusinessLoginBean businessLoginBean, String sendtype,String cid, INetWorkCallBack iNetWorkCallBack) {
        // The sendtype and cid parameters are not read here. The URL hardcodes APP_GetList and
        // takes the company id from businessLoginBean.
        String url="http://manage.shopapp.example/API/Customer.ashx?appid="+token.getAppid()+
                "&token="+token.getToken()+"&sendtype=APP_GetList&cid="+businessLoginBean.getCompanyid();
        // Unlike deleteData, this uses getArrayClass with the token's appid, false and an empty
        // string as extra arguments, and CustomerManageBean as the element type.
        OkhttpUtil.getArrayClass(context, url, token.getAppid(), CustomerManageBean.class,false,"", OkhttpUtil.GetUrlMode.NORMAL,
                iNetWorkCallBack);
    }

    @Override
    public void deleteData(Context context,TokenBean token, String sendtype, String id, INetWorkCallBack iNetWorkCallBack) {
        // sendtype is not read here either, so the request always says APP_Delete and targets the
        // record with the given id.
        String url="http://manage.shopapp.example/API/Customer.ashx?appid="+token.getAppid()+
                "&token="+token.getToken()+"&sendtype=APP_Delete&id="+id;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                iNetWorkCallBack);
    }
}
