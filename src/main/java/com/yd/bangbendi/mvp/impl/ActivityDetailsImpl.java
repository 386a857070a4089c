/*
 * Serves an activity's detail page. getActivity reads one activity from active_get.json into an
 * ActivityDetailsBean. joinActivity signs a user up through join_post.json and expects a
 * ResultStateBean. Both take the context and token from the caller and use NORMAL mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.ActivityDetailsBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IActivityDetailsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ActivityDetailsImpl implements IActivityDetailsBiz {
    /**
     * 获取活动详情
     */
    @Override
    public void getActivity(Context context, TokenBean tokenBean, String eventid, String activityIdN, String region, INetWorkCallBack callback) {
        StringBuilder url = new StringBuilder();
        // eventid, id and region are appended raw; id carries the activityIdN argument.
        url.append("http://api.portal.example/active_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&eventid=")
                .append(eventid)
                .append("&id=")
                .append(activityIdN)
                .append("&region=")
                .append(region);
        OkhttpUtil.getClass(context,url.toString(), ActivityDetailsBean.class,OkhttpUtil.GetUrlMode.NORMAL,callback);

    }

    /**
     * 参加活动
     */
    @Override
    public void joinActivity(Context context, TokenBean tokenBean, String uid, String username, String phone, String active_id_N, INetWorkCallBack callback) {
        StringBuilder url = new StringBuilder();
        // Only username and phone go through Uri.encode, so a space becomes %20 and Chinese text
        // becomes percent-encoded UTF-8. uid and active_id_N are sent as given.
        url.append("http://api.portal.example/join_post.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&uid=")
                .append(uid)
                .append("&username=")
                .append(Uri.encode(username))
                .append("&phone=")
                .append(Uri.encode(phone))
                .append("&active_id_N=")
                .append(active_id_N);
        OkhttpUtil.getClass(context,url.toString(), ResultStateBean.class,OkhttpUtil.GetUrlMode.NORMAL,callback);


    }


}
