/*
 * Loads a page of articles, filtered by the paging, sort, class and region arguments, and parses
 * the reply into the caller's Class.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.ICommonProblemBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CommonProblemimpl implements ICommonProblemBiz {

    @Override
    public <T> void getCommonProblem(Context context, Class<T> azz, TokenBean tokenBean, String uid, String eventid, String pageindex, String pagesize, String sortid, String classid, String region, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        String url = "http://api.localguide.example/news_get.json?"+
                "appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uid="+uid+
                "&eventid="+eventid+"&pageindex="+pageindex+"&pagesize="+pagesize+"&sortid="+sortid+"&classid="+classid+"&region="+region;
        // The appid in the call comes from ConstansYdt.tokenBean, not from the tokenBean parameter
        // used in the URL. This call also passes true and Constants.path, so it uses the wider
        // getClass overload.
        OkhttpUtil.getClass(context, url,ConstansYdt.tokenBean.getAppid(),azz,true, Constants.path,getUrlMode,callBack);
    }
}
