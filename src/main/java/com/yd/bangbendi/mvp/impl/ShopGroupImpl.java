/*
 * Talks to the ShopGroup handler on the manage host. One method reads list data limited by
 * shownum; the other sends isjoin, uid, teamid and shopgroupid values. Both are tagged by sendtype
 * and answered through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ShopGroupListDataBean;
import com.yd.bangbendi.bean.ShopGroupResultBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IShopGroupBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShopGroupImpl implements IShopGroupBiz{
    @Override
    public void getShopGroupListData(Context context, TokenBean tokenBean, String sendtype, String productid, int shownum, INetWorkCallBack callBack) {
        // shownum is an int, so it is written as its decimal text. All values are appended as
        // given, and a null string shows up as null.
        String url = "http://manage.localguide.example/API/ShopGroup.ashx?appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()
                +"&sendtype="+sendtype
                +"&productid="+productid
                +"&shownum="+shownum;
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(), ShopGroupListDataBean.class,
                false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void IsGroupOrNo(Context context, TokenBean tokenBean, String sendtype, int isjoin, String uid, String teamid,
                            String shopgroupid, INetWorkCallBack callBack) {
        String url = "http://manage.localguide.example/API/ShopGroup.ashx?appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()
                +"&sendtype="+sendtype
                +"&isjoin="+isjoin
                +"&uid="+uid
                +"&teamid="+teamid
                +"&shopgroupid="+shopgroupid;
        // This reply is typed as a single ShopGroupResultBean through getClass, whereas the list
        // call uses getArrayClass with the appid and an empty path string.
        OkhttpUtil.getClass(context,url, ShopGroupResultBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
