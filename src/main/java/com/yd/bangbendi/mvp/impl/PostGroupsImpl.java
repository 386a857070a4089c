/*
 * Submits a group post. It gathers the token pair, ids, text, category, four upload fields and
 * region into a map and turns the map into a query URL with AppendUrls.getUrl. The reply is read
 * as ResultStateBean, with the mode supplied by the caller.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IGroupsPostBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PostGroupsImpl implements IGroupsPostBiz {
    @Override
    public void postGroups(Context mContext, GetUrlMode modle, INetWorkCallBack callback, TokenBean bean, String uid, String eventid,
                      String id,String content,String title,String cid,String upload1,String upload2,String upload3,
                      String upload4,String region) {
        // A HashMap keeps no key order, so the order of parameters in the URL depends on how
        // getUrl walks the map; null values are accepted and stored.
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("appid", bean.getAppid());
        parms.put("token", bean.getToken());
        parms.put("uid", uid);
        parms.put("eventid", eventid);
        parms.put("id",id);
        parms.put("content",content);
        parms.put("title",title);
        parms.put("cid",cid);
        parms.put("upload1",upload1);
        parms.put("upload2",upload2);
        parms.put("upload3",upload3);
        parms.put("upload4",upload4);
        parms.put("region",region);

        String url = AppendUrls.getUrl("http://api.localapp.example/groups_post.json", parms);
        OkhttpUtil.getClass(mContext, url, ResultStateBean.class,modle, callback);
    }


}
