/*
 * Collects the caller's fields plus appid and token into a parameter map and fixes eventid to
 * ModleInfo.GROUPS. AppendUrls.getUrl joins the map onto the life_extinfo_post endpoint, and
 * OkhttpUtil.getClass requests a ResultStateBean in the caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.biz.ILifeExtinfoBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class LifeExtinfoImpl implements ILifeExtinfoBiz {

    @Override
    public <T> void postExtInfo(Context mContext, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode modle, TokenBean tokenBean,
                                String title,String link,String tag,String id,String action,String uid,String ukey,String upload) {
        // A HashMap keeps no insertion order, so the parameter order in the URL follows whatever
        // AppendUrls.getUrl produces from the map. A null argument is stored as a null value.
        HashMap<String,String> parms=new HashMap<>();
        parms.put("appid",tokenBean.getAppid());
        parms.put("token",tokenBean.getToken());
        parms.put("title", title);
        parms.put("link",link);
        parms.put("tag",tag );
        parms.put("id", id);
        parms.put("action",action);
        parms.put("uid", uid);
        parms.put("ukey", ukey);
        parms.put("upload", upload);
        // eventid is set here on every call and is not a parameter, so callers cannot send any
        // other value.
        parms.put("eventid", ModleInfo.GROUPS);

        String url= AppendUrls.getUrl("http://api.localguide.example/life_extinfo_post.json",parms);
        OkhttpUtil.getClass(mContext,url,ResultStateBean.class,modle,callBack);
    }
}
