package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 解绑列表
 *
 * 这是Model部分。
 */
public interface IUserBindBiz {
    /**
     * Seven strings follow the callback.
     */
    void    getUserBind(Context context, OkhttpUtil.GetUrlMode getUrlMode,
                        TokenBean tokenBean, final INetWorkCallBack callBack, String nickname, String province,
                        String city, String gender, String uid, String face, String action);

}
