/*
 * Wraps three requests against the API: the service list for an event and region, a category list
 * chosen by a QuestMode value, and a keyword search whose result type the caller picks. Each
 * method builds a query string from the token's appid and token, then hands it with a bean class
 * and NORMAL mode to OkhttpUtil, which reports back through the given callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.IndexServiceGetBean;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ISearchBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SearchImpl implements ISearchBiz {

    @Override
    public void getServiceList(Context cx, TokenBean tokenBean, String eventid, String action, String region, INetWorkCallBack callBack) {
        final String format = "http://api.localguide.example/service_get.json?" +
                "appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken()
                + "&eventid=" + eventid
                + "&action=" + action
                + "&region=" + region;
        // Uses the short getClass overload, which takes no appid or path, unlike the category and
        // search calls below.
        OkhttpUtil.getClass(cx, format, IndexServiceGetBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getQusetOther(Context context, TokenBean tokenBean, String eventid, QuestMode questMode, INetWorkCallBack callBack) {
        String url;
        // Only LIFE_CAT and GROUPS_CAT build a request. A mode outside these two cases makes no
        // call, so the callback is never handed on.
        switch (questMode){
            case LIFE_CAT:
                url = "http://api.localguide.example/life_cat_get.json";
                Class<LifeCatBean.LifeCateType> cla= LifeCatBean.LifeCateType.class;
                url=url+"?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&eventid="+eventid;
                OkhttpUtil.getArrayClass(context,url,null,cla,false,null,OkhttpUtil.GetUrlMode.NORMAL,callBack);
                break;
            case GROUPS_CAT:
                url = "http://api.localguide.example/shop_cat_get.json";
                Class<GroupsCatBean> cla2 = GroupsCatBean.class;
                String format = url+"?appid="+tokenBean.getAppid()
                        +"&token="+tokenBean.getToken()+"&eventid="
                        +"2"+"&action=GOODS";
                OkhttpUtil.getArrayClass(context,format,null,cla2,false,null,OkhttpUtil.GetUrlMode.NORMAL,callBack);
            break;
        }
    }

    @Override
    public void search(Context context, TokenBean tokenBean, Class cla, String eventid, String keyword, String tid, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/find_get.json?";
        // The keyword is the only value here that is percent-encoded, via Uri.encode, so "hot pot"
        // is sent as hot%20pot. The other values go in as given.
        url=url+"appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()
                +"&eventid="+eventid
                +"&keyword="+Uri.encode(keyword)   //关键词
                +"&tid="+tid;
        OkhttpUtil.getArrayClass(context,url,null,cla,false,null,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
