/*
 * Loads the discovery screens: a horizontal category strip for a cid, the grid items behind a
 * chosen strip entry, and paged search results. Each method puts the token bean's appid and token
 * first in a hand-built query, then requests a list typed by its own bean. Only the search call
 * takes a GetUrlMode; the other two use NORMAL.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.PubRecGridBean;
import com.yd.bangbendi.bean.PubRecSearchBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IPubRecDetailBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PubRecDetailImpl implements IPubRecDetailBiz {
    /**
     * 获取发现向右水平滑动的数据
     *
     * @param context
     * @param cid
     * @param callback
     */
    @Override
    public void getHorizontalData(Context context,TokenBean tokenBean, String cid, INetWorkCallBack callback) {
        String url = "http://api.localapp.example/life_shop_cat_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&cid=" + cid;
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), BusinessDetailShopCat.class, false, "", GetUrlMode.NORMAL, callback);
    }

    /**
     * 获取发现向右水平滑动的item 对应的item的数据
     *
     * @param context
     * @param id
     * @param sortid
     * @param classid
     * @param typeid
     * @param callback
     */
    @Override
    public void getGridData(Context context, TokenBean tokenBean, String id, String sortid, String classid, String typeid, String
            action, INetWorkCallBack callback) {
        // id, sortid, classid, typeid and action are appended in that order, as given, without
        // encoding.
        String url = "http://api.localapp.example/life_extinfo_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&id=" + id + "&sortid=" + sortid
                + "&classid=" + classid+"&typeid="+typeid+ "&action=" + action;

        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), PubRecGridBean.class, false, "", GetUrlMode.NORMAL, callback);
    }

    /**
     * 获取发现的搜索数据
     *
     * @param context
     * @param tokenBean
     * @param eventid
     * @param keyword
     * @param tid
     * @param cid
     * @param pageindex
     * @param pagesize
     */
    @Override
    public void getSearchData(Context context, TokenBean tokenBean,String eventid, String keyword, String tid, String cid, int pageindex,
                              int pagesize,GetUrlMode mode, INetWorkCallBack callback) {
    // Only keyword passes through Uri.encode, which percent-escapes characters such as spaces, so
    // a keyword "a b" is sent as a%20b; the other values go in unchanged.
    String url =  "http://api.localapp.example/find_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&eventid="+eventid+"&keyword="+
                    Uri.encode(keyword)+"&tid="+tid+"&cid="+cid+"&pageindex="+pageindex+"&pagesize="+pagesize;

        // pageindex and pagesize are ints, so they always appear in the query as plain digits.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), PubRecSearchBean.class, false, "", mode, callback);

    }
}
