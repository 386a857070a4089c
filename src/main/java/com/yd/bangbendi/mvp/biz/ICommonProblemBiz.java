package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * <p>描述：常见问题
 * <p>
 */
public interface ICommonProblemBiz {
    <T> void getCommonProblem(Context context, Class<T> clazz, TokenBean bean, String uid, String eventid, String pageindex, String pagesize,
                              String sortid, String classid, String region, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
}
