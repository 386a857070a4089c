/*
 * Builds GET URLs for two record queries, one on the invite endpoint and one on the recommend
 * endpoint, and passes each to OkhttpUtil.getClass with its bean class. Both methods return
 * nothing, so results reach the caller only through the callback passed along.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessRecordBean;
import com.yd.bangbendi.bean.RewardRecordBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IRewardRecordBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RewardRecordImpl implements IRewardRecordBiz {
    @Override
    public void getRRecord(Context activity, TokenBean tokenBean, String uid, String ukey, String action, OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack) {
        // Parameters are joined as given in a fixed order: with appid "a", token "t", uid "7",
        // ukey "k" and action "LIST" the query reads appid=a&token=t&uid=7&ukey=k&action=LIST. A
        // null argument appears as the text null.
        String url = "http://api.localguide.example/userinvite_get.json?" +
                "appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken()
                + "&uid=" + uid
                + "&ukey=" + ukey
                + "&action=" + action;
        // The appid handed to OkhttpUtil is read from the global ConstansYdt.tokenBean, not from
        // the tokenBean argument, so that field must be set before this call. The call also passes
        // true and Constants.path.
        OkhttpUtil.getClass(activity, url, ConstansYdt.tokenBean.getAppid(), RewardRecordBean.class, true, Constants.path, gum, callBack);
    }

    @Override
    public void getBusinessRRecord(Context activity, TokenBean tokenBean, String uid, String ukey, String action, OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack) {
        String url ="http://api.localguide.example/userrecommend_get.json?" +
                "appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken()
                + "&uid=" + uid
                + "&ukey=" + ukey
                + "&action=" + action;
        // Same call shape as the invite query, but the response is typed as BusinessRecordBean.
        OkhttpUtil.getClass(activity, url, ConstansYdt.tokenBean.getAppid(), BusinessRecordBean.class, true, Constants.path, gum, callBack);
    }
}
