/*
 * Fetches forum group data with three GET requests: a paged group list, a group index for a given
 * id_N, and the group categories for an event. Each method passes its URL and result bean class to
 * OkhttpUtil.getArrayClass together with the caller's GetUrlMode and ICallBack. All results
 * therefore arrive asynchronously through that callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.GroupsSecondLevel;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IForumBiz;

import utils.CodeUtil;
import utils.ICallBack;
import utils.OkhttpUtil;

public class ForumImpl implements IForumBiz {
    @Override
    public void getGroups(Context context,String city, String eventid, TokenBean tokenBean, int position, OkhttpUtil.GetUrlMode gum, ICallBack iCallBack) {
        // Page size is fixed at 6, pageindex comes from position, and gid is sent empty. The appid
        // argument is read from the shared ConstansYdt.tokenBean rather than from tokenBean, with
        // true and Constants.path as the other extra arguments.
        OkhttpUtil.getArrayClass(context, "http://api.shopapp.example/groups_get.json?" + "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&eventid="+eventid+"&gid=&"+"region="+ CodeUtil.encode
                (city) + "&pageindex=" +position+"&pagesize=6", ConstansYdt.tokenBean.getAppid(),
                GroupsListBean.class,true, Constants.path, gum, iCallBack);
    }

    @Override
    public void getGroupsIndex(Context context, String city, String id_n, String uid, String evetnId, TokenBean tokenBean, OkhttpUtil.GetUrlMode gum,ICallBack iCallBack) {
        // Only city is encoded, while uid and id_n are appended as given. This call passes null,
        // false and null where getGroups passes an appid, true and Constants.path.
        OkhttpUtil.getArrayClass(context, "http://api.shopapp.example/groups_index_get.json?"+"appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                "&id_N=" + id_n + "&eventid="+evetnId+"&action=GROUPSLIST"+"&uid="+uid+"&region="+CodeUtil.encode(city), null,
                GroupsSecondLevel.class, false, null, gum, iCallBack);
    }

    @Override
    public void getGroupsCatGet(Context context, String eventid, TokenBean tokenBean, OkhttpUtil.GetUrlMode gum, ICallBack iCallBack) {
        // Needs only eventid beyond the credentials, and uses the same null, false, null argument
        // set as getGroupsIndex.
        OkhttpUtil.getArrayClass(context, "http://api.shopapp.example/groups_cat_get.json?"+"appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&eventid="+eventid, null,
        GroupsCatBean.class, false, null, gum, iCallBack);
    }
}
