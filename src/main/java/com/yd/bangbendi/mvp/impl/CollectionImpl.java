/*
 * Adds a favourite. The appid and token part comes from TokenBean, and the caller's Class decides
 * how the reply is parsed.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ICollectionBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CollectionImpl implements ICollectionBiz {
    @Override
    public <T> void addCollect(Context mContext, Class<T> azz, TokenBean tokenBean, OkhttpUtil.GetUrlMode modle,INetWorkCallBack netWorkCallBack, String uid, String ukey, String title, String urlAction) {

        // getAppidAndTokenUrl supplies the text right after the path, and every later parameter
        // starts with "&". title and urlAction are encoded, while uid and ukey are not.
        String url = "http://api.localguide.example/fav_post.json" + tokenBean.getAppidAndTokenUrl() +
                "&uid=" + uid + "&ukey=" + ukey + "&title=" + Uri.encode(title) +
                "&url=" + Uri.encode(urlAction);//收藏接口
        OkhttpUtil.getClass(mContext,url,azz,modle,netWorkCallBack);

    }
}
