/*
 * Reads and deletes a company's invoicing records on the Invoicing endpoint. getData asks for a
 * list filtered by type and selectdate. DeleteDate removes one record by id and reports the
 * outcome as a ResultStateBean. Both take appid and token from the passed TokenBean and answer
 * only through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.InvoicingManageBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IInvoicingManageBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InVoicingManageImpl implements IInvoicingManageBiz {
    @Override
    public void getData(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean, String sendtype, String cid, int type, int selectdate, INetWorkCallBack callBack) {
        // The company id in the query comes from businessLoginBean.getCompanyid(), so a non-null
        // business login bean must be supplied.
        String url = "http://manage.localhub.example/API/Invoicing.ashx?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&sendtype=APP_GetList" +
                "&cid=" + businessLoginBean.getCompanyid() +
                "&type=" + type +
                "&selectdate=" + selectdate;
        // The list items are parsed as InvoicingManageBean with an empty path, always in NORMAL
        // mode.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(),
                InvoicingManageBean.class, false, "", OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void DeleteDate(Context context,TokenBean tokenBean, String id, INetWorkCallBack callBack) {
        String url = "http://manage.localhub.example/API/Invoicing.ashx?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&sendtype=APP_Delete" +
                "&id=" + id;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL , callBack);
    }
}
