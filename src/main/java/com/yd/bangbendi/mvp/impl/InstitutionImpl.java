/*
 * Queries institutions: a filtered, paged list and the category list, both parsed by
 * OkhttpUtil.getArrayClass and returned through an ICallBack. Query values come from the passed
 * TokenBean, while getArrayClass receives the appid of the shared ConstansYdt.tokenBean. Both
 * calls pass true with Constants.path and forward the caller's GetUrlMode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.InstitutionCatBean;
import com.yd.bangbendi.bean.InstitutionListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IInstitutionBiz;

import utils.ICallBack;
import utils.OkhttpUtil;

public class InstitutionImpl implements IInstitutionBiz {
    @Override
    public void getInstitutionList(Context context, TokenBean tokenBean, String eventid, String sortid, String classid, String region, String px,
                                   String keyword, String pageindex, String pagesize, String id, String action, String lists, OkhttpUtil.GetUrlMode gum, ICallBack callBack) {
        // Only keyword goes through Uri.encode, which escapes spaces and reserved characters; for
        // example, "a b" becomes "a%20b". The other filters, including pageindex and pagesize
        // already held as strings, are appended as given.
        OkhttpUtil.getArrayClass(context,
                "http://api.localhub.example/store_get.json" + "?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&eventid=" + eventid +
                "&sortid=" + sortid +
                "&classid=" + classid +
                "&region=" + region +
                "&px=" + px +
                "&keyword=" + Uri.encode(keyword) +
                "&pageindex=" + pageindex +
                "&pagesize=" + pagesize +
                "&id=" + id +
                "&action=" + action +
                "&lists=" + lists, ConstansYdt.tokenBean.getAppid(), InstitutionListBean.class, true, Constants.path, gum, callBack);
    }

    @Override
    public void getInstitutionCat(Context context, TokenBean tokenBean, String eventid, OkhttpUtil.GetUrlMode gum, ICallBack callBack) {
        // Only appid, token and eventid are sent, and the reply is parsed as InstitutionCatBean
        // items.
        OkhttpUtil.getArrayClass(context,
                "http://api.localhub.example/store_cat_get.json" + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                "&eventid=" + eventid, ConstansYdt.tokenBean.getAppid(), InstitutionCatBean.class, true, Constants.path, gum, callBack);
    }
}
