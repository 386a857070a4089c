/*
 * Gathers appid, token and six caller values into a map, has AppendUrls.getUrl build the
 * memberservice URL, and requests a MemberServiceBean through OkhttpUtil.getClass in the caller's
 * mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.ImemberserviceBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MemberServiceImpl implements ImemberserviceBiz {

    @Override
    public void postOrder(Context context, TokenBean tokenBean, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, String uid, String ukey, String OrderNo,
                          String Money, String collection, String Action) {
        HashMap<String,String> params=new HashMap<>();
        params.put("appid", tokenBean.getAppid());
        params.put("token", tokenBean.getToken());
        params.put("uid", uid);
        params.put("ukey", ukey);
        // Keys keep the mixed case written here, such as OrderNo, Money and Action. The amount
        // stays a string, so its formatting, for example 12.50, is up to the caller.
        params.put("OrderNo", OrderNo);
        params.put("Money",Money);
        params.put("collection",collection );
        params.put("Action", Action);

        String url= AppendUrls.getUrl("http://api.localguide.example/memberservice.json",params);
        OkhttpUtil.getClass(context,url,MemberServiceBean.class,modle,callBack);
    }
}
