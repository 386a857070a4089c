package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IBusinessReviewDetailBiz {

    /**
     * index and page are ints, while sId and cId are Strings.
     */
    void getData(Context context, TokenBean bean, int page, int pageSize, String tid,
                 String infoid, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * modify takes no paging and no url mode.
     */
    void modify(Context context, TokenBean bean, String tid, String infoid, INetWorkCallBack callBack);
}
