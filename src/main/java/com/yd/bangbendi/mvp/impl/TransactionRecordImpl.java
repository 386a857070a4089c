/*
 * Queries a user's balance (money_get) and consumption records (consume_get), both identified by
 * appid, token, uuid and secret, and returns parsed beans through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ConsumeBean;
import com.yd.bangbendi.bean.MoneyBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ITransactionRecordBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class TransactionRecordImpl implements ITransactionRecordBiz{
    @Override
    public void getMoney(Context context, TokenBean tokenBean, String uuid, String secret, INetWorkCallBack callBack) {
        String url = "http://api.bangbendi.com/money_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + uuid + "&secret=" + secret;
        // getClass maps the reply to one MoneyBean, whereas getConsume uses getArrayClass for a
        // list.
        OkhttpUtil.getClass(context,url,MoneyBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getConsume(Context context, TokenBean tokenBean, String uuid, String secret, String action, INetWorkCallBack callBack) {
        String url = "http://api.bangbendi.com/consume_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + uuid + "&secret=" + secret + "&action=" +action;
        // Unlike the other getArrayClass callers in these files, null is passed for the appid
        // argument here, and action is appended unencoded.
        OkhttpUtil.getArrayClass(context, url,null, ConsumeBean.class,false,null, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
