/*
 * Requests a page of fenxiao_get records for a uid through OkhttpUtil.getClass into the caller's
 * class, with the shared appid, true, Constants.path and the caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantFenXiaoBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantFenXiaoimpl implements IMerchantFenXiaoBiz{
    @Override
    public <T> void getFenXiaoDate(Context context, Class<T> tclass, TokenBean tokenBean, String pageindex, String pagesize, String uid, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        // pageindex and pagesize arrive as strings and are appended unchanged; for example, "1"
        // and "20" give pageindex=1&pagesize=20.
        OkhttpUtil.getClass(context, "http://api.localguide.example/fenxiao_get.json?appid=" + tokenBean.getAppid()+
                "&token=" +tokenBean.getToken()+"&pageindex=" +  pageindex+"&pagesize="+pagesize+"&uid="+uid, ConstansYdt.tokenBean.getAppid(), tclass, true, Constants.path, getUrlMode, callBack);
    }
}
