package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IBusinessReviewDetailBiz {

    /**
     * page and pageSize are ints, while tid and infoid are Strings.
     */
    void getData(Context context, TokenBean bean, int page, int pageSize, String tid,
                 String infoid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * modify takes no paging and no url mode.
     */
    void modify(Context context, TokenBean bean, String tid, String infoid, INetWorkCallBack callBack);
}
