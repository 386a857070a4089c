/*
 * Sends two unrelated requests. postFav saves a favourite: it builds a parameter map and turns it
 * into a URL through AppendUrls.getUrl. search builds its query by concatenation and parses the
 * reply as an array of the class the caller passes in.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IBusinessFavPostBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessFavPostImpl implements IBusinessFavPostBiz {
    @Override
    public void postFav(Context mContext, INetWorkCallBack netWorkCallBack, TokenBean tokenBean
            , OkhttpUtil.GetUrlMode modle, String uid, String ukey, String title, String urlAction) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", tokenBean.getAppid());
        params.put("token", tokenBean.getToken());
        params.put("uid", uid);
        params.put("ukey", ukey);
        params.put("title", title);
        params.put("url", urlAction);
        String url = "http://api.localguide.example/fav_post.json";
        String urls = AppendUrls.getUrl(url, params);
        // The caller's mode is used and the reply is parsed as one ResultStateBean.
        OkhttpUtil.getClass(mContext, urls, ResultStateBean.class, modle, netWorkCallBack);
    }

    @Override
    public void search(Context context, TokenBean tokenBean, Class clas, String eventId, String key, String tid, String cid, INetWorkCallBack netWorkCallBack) {
        // Only the keyword goes through Uri.encode. A key of "a b" is sent as "a%20b", while
        // eventId, tid and cid are inserted exactly as given.
        String url = "http://api.localguide.example/find_get.json?" +
                "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&eventid=" + eventId + "&keyword=" + Uri.encode(key) + "&tid=" + tid + "&cid=" + cid;
        // The appid and string arguments are null here, and the element type comes from clas, so
        // the caller decides how the array is parsed.
        OkhttpUtil.getArrayClass(context, url, null,
                clas, false, null, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }

}
