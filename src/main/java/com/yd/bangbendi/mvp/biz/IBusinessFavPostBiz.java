package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * <p>描述：获取【我的】界面类
 * 1. 获取商家的收藏界面
 *
 * <p>
 */
public interface IBusinessFavPostBiz {

    /**
     * 商家收藏，或取消收藏
     */
    void postFav(Context context, INetWorkCallBack callBack, TokenBean tokenBean,
                 OkhttpUtil.GetUrlMode get,
                 String uid, String ukey, String title,String urlAction);

    /**
     * 获取搜索提交的内容
     */
    void search(Context context, TokenBean tokenBean, Class cls, String eventId, String key, String tid, String cid, INetWorkCallBack callBack);

}
