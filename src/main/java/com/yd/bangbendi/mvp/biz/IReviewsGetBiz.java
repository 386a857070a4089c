package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 评论点赞获取用户的点赞信息 biz
 */


public interface IReviewsGetBiz {
        /**
         * The callback sits before uid and the other strings, not last, so arguments must follow
         * this order.
         */
        void getReviews(Context context, OkhttpUtil.GetUrlMode getUrlMode,
                        TokenBean tokenBean, final INetWorkCallBack callBack, String uid, String tid, String eventid, String infoid);

        /**
         * pagesize and id are strings, and their format is whatever the caller supplies.
         */
        void getReviewLists(Context context, OkhttpUtil.GetUrlMode getUrlMode,
                        TokenBean tokenBean, final INetWorkCallBack callBack, String uid,
                        String tid, String eventid, String infoid, String pageindex, String pagesize, String id, String action);

}
