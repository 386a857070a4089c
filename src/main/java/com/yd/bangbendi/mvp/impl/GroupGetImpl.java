/*
 * Builds requests for group-buying data: the group list, the group index, the top info about
 * subscription, and a paged group list. Each uses appid and token from a TokenBean. getGroupList
 * gathers its query values in a HashMap and lets AppendUrls.getUrl assemble the URL, then picks a
 * single-object or list parse based on the requested class. The other methods concatenate their
 * URLs directly. Results go back only through the INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.GropusIsSubscribleBean;
import com.yd.bangbendi.bean.GroupsDetailBean;
import com.yd.bangbendi.bean.GroupsIndexBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGroupGetBiz;

import java.util.HashMap;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 功能描述：获取拼团数据
 */
public class GroupGetImpl implements IGroupGetBiz {
    /**
     * 拼团总列表
     *
     * @param tokenBean 包含了 appid与token,为了代码的可扩展性，这里直接传入一个对象，最后使用的时候再拿出里面的值
     */
    @Override
    public <T> void getGroupList(Class<T> t, Context mContext, TokenBean tokenBean, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack
            , String uid, String eventid, String gid, String id, String region, String action, int pageindex, String pagesize) {

        // pageindex arrives as an int but the map holds only strings, so it is converted first;
        // pagesize is already a String.
        String pagind = String.valueOf(pageindex);
        // Every parameter is put even when its value is empty, so how empty or null values appear
        // in the URL is left to AppendUrls.getUrl.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("appid", tokenBean.getAppid());
        parms.put("token", tokenBean.getToken());
        parms.put("uid", uid);
        parms.put("eventid", eventid);
        parms.put("gid", gid);
        parms.put("id", id);
        parms.put("region", region);
        parms.put("action", action);
        parms.put("pageindex", pagind);
        parms.put("pagesize", pagesize);

        String url = AppendUrls.getUrl("http://api.localhub.example/groups_get.json", parms);

        // The class argument picks the parse. GroupsDetailBean is read as one object through
        // getClass. Any other class, for example GroupsListBean.class, goes through getArrayClass
        // with the flag true and ConstansYdt.path.
        if (t == GroupsDetailBean.class) {
            OkhttpUtil.getClass(mContext, url, t, modle, callBack);
        } else {
            OkhttpUtil.getArrayClass(mContext, url, tokenBean.getAppid(), t, true, ConstansYdt.path, modle, callBack);
        }
    }

    @Override
    public void getGroupsIndex(Context context, String city, String id_N, String uid, String eventid, TokenBean tokenBean, OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack) {
        // Only city goes through CodeUtil.encode; id_N, eventid and uid are appended as given, and
        // action is fixed to GROUPSLIST. The list parse gets null for the appid and path
        // arguments.
        OkhttpUtil.getArrayClass(context, "http://api.localhub.example/groups_index_get.json" +
                "?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&id_N=" + id_N +
                "&eventid=" + eventid +
                "&action=GROUPSLIST" +
                "&uid=" + uid +
                "&region=" + CodeUtil.encode(city), null, GroupsIndexBean.class, false, null, gum, callBack);
    }

    @Override
    public void getTopInfoData(Context context, TokenBean tokenBean, String eventid, String gid, String uid, String region, String action, INetWorkCallBack callBack) {
        // Here region is appended without encoding, and the reply is read as a single
        // GropusIsSubscribleBean.
        String url = "http://api.localhub.example/groupslist_get.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&eventid=" + eventid +
                "&gid=" + gid +
                "&uid=" + uid +
                "&region=" + region +
                "&action=" + action;
        OkhttpUtil.getClass(context, url, GropusIsSubscribleBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getGropusListData(Context context, TokenBean tokenBean, String eventid, String uid, String gid, String id, String region, String action, int pageindex, int pagesize, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // Hits the same endpoint as getGroupList, but the URL is concatenated by hand and the page
        // values are ints. The reply is always parsed as a GroupsListBean list, with false and an
        // empty path.
        String url = "http://api.localhub.example/groups_get.json" +
                "?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&eventid=" + eventid +
                "&uid=" + uid +
                "&gid=" + gid +
                "&id=" + id +
                "&region=" + region +
                "&action=" + action +
                "&pageindex=" + pageindex +
                "&pagesize=" + pagesize;
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), GroupsListBean.class, false, "", mode, callBack);
    }
}
