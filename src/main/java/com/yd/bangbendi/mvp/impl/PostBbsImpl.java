/*
 * Covers posting to the forum and loading its top-level post categories. postBBs takes a complete
 * URL from the caller, while getTopCatData builds its own URL from the token bean and the event
 * id.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BBSCatBean;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IPostBbsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PostBbsImpl  implements IPostBbsBiz {
    @Override
    public void postBBs(Context context, String url, INetWorkCallBack callback) {
        OkhttpUtil.getClass(context, url, FeedBackBean.class,GetUrlMode.NORMAL, callback);
    }

    /**
     * 获取发布帖子分类--顶级分类的数据
     *
     * @param context
     * @param tokenBean
     * @param eventid
     * @param callback
     */
    @Override
    public void getTopCatData(Context context, TokenBean tokenBean,String eventid, INetWorkCallBack callback) {
        String url = "http://api.localapp.example/groups_cat_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken()+"&eventid="+eventid;
        // The token bean's appid goes in as the third argument, followed later by false and an
        // empty string, and the reply is read as a list of BBSCatBean.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), BBSCatBean.class, false, "", GetUrlMode.NORMAL, callback);
    }
}
