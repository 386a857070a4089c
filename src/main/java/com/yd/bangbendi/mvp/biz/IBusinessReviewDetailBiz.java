package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IBusinessReviewDetailBiz {

    /**
     * index and page are ints, while sId and cId are Strings.
     */
    void getData(Context context, TokenBean bean, int index, int page, String sId,
                 String cId, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack callBack);

    /**
     * modify takes no paging and no url mode.
     */
    void modify(Context context, TokenBean bean, String content, String cId, INetWorkCallBack callBack);
}
