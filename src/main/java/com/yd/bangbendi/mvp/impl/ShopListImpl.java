/*
 * Serves the shop list screen: top categories, paged shop lists and keyword search, each a GET URL
 * sent to OkhttpUtil.getArrayClass. getShopListData either runs the request directly or, when the
 * caller says it is on the main thread, hands the same work to TaskExecutor as a network task.
 * Both paths meet in getlistdata, which builds the URL.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.ShopListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IShopListBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.TaskExecutor;

public class ShopListImpl implements IShopListBiz {
    @Override
    public void getTopCatData(Context context, TokenBean token, String city, String eventId, INetWorkCallBack callBack) {
        String format = "http://api.localguide.example/shop_cat_get.json?appid="+token.getAppid()
                +"&token="+token.getToken()+"&eventid="
                +eventId;
        OkhttpUtil.getArrayClass(context,format,token.getAppid(), ShopCatBean.class,false,
                "", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    /**
     * The parameters are final so the anonymous Runnable below can capture them.
     */
    @Override
    public void getShopListData(final Context context, boolean isMainThread,  final TokenBean token,
                                String uid, final String eventid,
                                final int page, final String cid, final String sortId,
                                final String classId, final String brandid, final String city,
                                final String px, final String id,final String action,
                                final OkhttpUtil.GetUrlMode status, final INetWorkCallBack callBack) {
        // Nothing here checks the actual thread. Passing false from the main thread runs
        // getlistdata on that thread.
        if(isMainThread){
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    getlistdata(context,token,eventid,page,cid,sortId,
                    classId,brandid,city,px,id,action,status,callBack);
                }
            });
        }else {
            getlistdata(context,token,eventid,page,cid,sortId,classId,brandid,
                    city,px,id,action,status,callBack);
        }
    }

    /**
     * Pages hold 6 shops. city is encoded with CodeUtil.encode before it becomes region, while the
     * other values are appended as given. With page 2, cid "3" and action "LIST", the query
     * contains pageindex=2&pagesize=6&cid=3 and ends with action=LIST.
     */
    private void getlistdata(Context context, TokenBean token, String eventid, int page,
                             String cid, String sortId, String classId, String brandid,
                             String city, String px, String id, String action,
                             OkhttpUtil.GetUrlMode status, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/life_shop_get.json?appid="+token.getAppid()
                +"&token="+token.getToken()+"&eventid="
                +eventid+"&pageindex="
                +page+"&pagesize=6&cid="+cid+"&sortid="+sortId+"&classid="
                +classId+"&brandid="+brandid+"&region="
                +CodeUtil.encode(city)+"&px="+px+"&id="+id+"&action="+action;
        // Unlike the category and search calls here, this request passes true and a null path to
        // OkhttpUtil, along with the caller's mode.
        OkhttpUtil.getArrayClass(context,url,token.getAppid(), ShopListBean.class,
                true,null,status,callBack);
    }

    @Override
    public void search(Context cx, TokenBean tokenBean, Class cla, String eventid,
                       String keyword, String tid, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/find_get.json?";
        url=url+"appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()
                +"&eventid="+eventid
                +"&keyword="+CodeUtil.encode(keyword)   //关键词
                +"&tid="+tid;
        // No appid is passed, and the element type is whatever Class the caller supplies; the
        // keyword above goes through CodeUtil.encode.
        OkhttpUtil.getArrayClass(cx,url,null,cla,false,null,
                OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
