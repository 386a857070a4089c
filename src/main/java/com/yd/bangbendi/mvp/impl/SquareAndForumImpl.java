/*
 * Loads the square and forum data: top categories from groups_cat_get.json and a page of group
 * list entries from groups_index_get.json. Both go through OkhttpUtil.getArrayClass with the
 * token's appid and an empty path.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.SquareAndForumCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ISquareAndForumBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SquareAndForumImpl implements ISquareAndForumBiz {
    @Override
    public void getTopCatData(Context context, TokenBean tokenBean, String eventid,
                              INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/groups_cat_get.json?appid="+tokenBean.getAppid()
                                        +"&token="+tokenBean.getToken()+"&eventid="+eventid;
        OkhttpUtil.getArrayClass(context,url, tokenBean.getAppid(), SquareAndForumCatBean.class,
                false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getListData(Context context, TokenBean tokenBean, String eventid, String id_N,
                            String uid, String region, int pageindex, int pagesize, String action,
                            OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // pageindex and pagesize are ints written as decimal text, so pageindex 1 and pagesize 20
        // add pageindex=1&pagesize=20. The id_N argument is sent under the key id_N.
        String url = "http://api.localguide.example/groups_index_get.json?appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()
                +"&eventid="+eventid
                +"&id_N="+id_N
                +"&uid="+uid
                +"&region="+region
                +"&pageindex="+pageindex
                +"&pagesize="+pagesize
                +"&action="+action;
        // Only this list call takes the caller's mode; the category call is fixed to NORMAL.
        OkhttpUtil.getArrayClass(context,url,tokenBean.getAppid(), GroupsListBean.class,
                false,"",mode,callBack);
    }
}
