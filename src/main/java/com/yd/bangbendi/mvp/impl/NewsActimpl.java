/*
 * Fetches headline news in two forms: a paged article list filtered by category, class, city and
 * id, and the list of headline categories. The list URL is concatenated by hand, with the page
 * size taken from Constants.getOnePageSize. The category URL is assembled from a parameter map by
 * AppendUrls.getUrl. Both requests pass the global ConstansYdt.tokenBean's appid to OkhttpUtil.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.INewsActBiz;

import java.util.HashMap;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取头条的
 */
public class NewsActimpl implements INewsActBiz {
    /**
     * city is the only value passed through CodeUtil.encode, and uid is always sent empty. For
     * example, pageindex 2 yields &pageindex=2 followed by &pagesize= and the value of
     * Constants.getOnePageSize.
     */
    @Override
    public <T> void getNewsNDate(Context context, Class<T> t, String city, String eventid,
                                 final TokenBean tokenBean, int pageindex,
                                 OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack,
                                 String sortid, String classid, String id) {

        /**
         * 头条列表查询
         * eventid=返回消息的标志Id&pageindex=当前页&pagesize=每页的个数&sortid=类别&classid=&region=城市名（编码后）
         */
        String url = "http://api.localhub.example/news_get.json" + "?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() + "&uid=" + "" + "&eventid=" + eventid
                + "&pageindex=" + pageindex + "&pagesize=" + Constants.getOnePageSize+"&sortid="+sortid+"&classid="
                + classid + "&region=" + CodeUtil.encode(city) + ""+"&id="+id;

        // The list request uses getClass, so t is the whole response object, while the category
        // request below uses getArrayClass.
        OkhttpUtil.getClass(context, url, ConstansYdt.tokenBean.getAppid(), t, true, Constants.path, gum, callBack);
    }

    @Override
    public <T> void getNewsCatData(Context context, Class<T> cla, OkhttpUtil.GetUrlMode model, INetWorkCallBack callBack, TokenBean tokenBean, String eventid) {
/**
 * 头条～列表分类查询
 * 	eventid=返回消息的标志Id
 * 	token令牌
 *  appid应用ID
 */
        HashMap<String, String> parms = new HashMap<String, String>();
        // Only these three keys are sent. HashMap keeps no order, so their position in the URL is
        // not fixed by the put order.
        parms.put("appid", tokenBean.getAppid());
        parms.put("token", tokenBean.getToken());
        parms.put("eventid", eventid);
        String url = AppendUrls.getUrl("http://api.localhub.example/news_cat_get.json", parms);
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), cla, true, Constants.path, model, callBack);
    }
}
