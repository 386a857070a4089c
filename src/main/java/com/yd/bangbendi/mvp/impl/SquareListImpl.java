/*
 * Requests one page of group list entries from groups_get.json, filtered by uid, gid, id and
 * region. The URL is passed to OkhttpUtil.getArrayClass typed as GroupsListBean, with the caller's
 * mode and an empty path.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ISquareListBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SquareListImpl implements ISquareListBiz {
    @Override
    public void getListData(Context context, TokenBean tokenBean, String uid, String eventid,
                            String gid, String id, String region, String action, int pageindex,
                            int pagesize, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // Values are appended in this fixed order and as given, so pageindex 3 with pagesize 10
        // ends the query with pageindex=3&pagesize=10.
        String url = "http://api.localguide.example/groups_get.json?appid="+tokenBean.getAppid()
        +"&token="+tokenBean.getToken()
        +"&uid="+uid
        +"&eventid="+eventid
        +"&gid="+gid
        +"&id="+id
        +"&region="+region
        +"&action="+action
        +"&pageindex="+pageindex
        +"&pagesize="+pagesize;
        OkhttpUtil.getArrayClass(context,url, tokenBean.getAppid(), GroupsListBean.class,
                false,"",mode, callBack);
    }
}
