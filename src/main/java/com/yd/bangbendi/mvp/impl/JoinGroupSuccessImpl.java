/*
 * Sends two queries to the ShopGroup handler that share a URL base of appid, token and sendtype
 * and differ only in the last parameter: teamid for group info and shownum for recommended goods.
 * Each query goes to OkhttpUtil.getArrayClass with the token's appid, false and an empty string
 * after the bean class, in NORMAL mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.RecommendGoodsBean;
import com.yd.bangbendi.bean.ShopGroupInfoBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IJoinGroupSuccessBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class JoinGroupSuccessImpl implements IJoinGroupSuccessBiz {

    @Override
    public void getShopGroupINfo(Context context, TokenBean tokenBean, String sendtype, String teamid, INetWorkCallBack callBack) {
        String url = "http://manage.localguide.example/API/ShopGroup.ashx?appid="+ tokenBean.getAppid() +"&token="+tokenBean.getToken()
                +"&sendtype="+sendtype+"&teamid="+teamid;
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(),ShopGroupInfoBean.class,false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getRecommendGoods(Context context, TokenBean tokenBean, String sendtype, int shownum, INetWorkCallBack callBack) {
        // shownum is an int, so it is appended as its decimal text; for example, 6 gives
        // shownum=6. sendtype is passed through exactly as the caller gives it.
        String url = "http://manage.localguide.example/API/ShopGroup.ashx?appid="+ tokenBean.getAppid() +"&token="+tokenBean.getToken()
                +"&sendtype="+sendtype+"&shownum="+shownum;
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(),RecommendGoodsBean.class,false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
