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
    <T> void getCommonProblem(Context context, Class<T> clazz, TokenBean bean, String userId, String trueOrFlase, String post, String pageSize,
                              String keyword, String catId, String token, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);
}
