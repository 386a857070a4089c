/*
 * Every method here targets task_order.json with the token pair, uid, the caller's action and
 * orderno, and the methods differ mainly in the reply bean. Listing my posts, deleting, choosing a
 * supplier and confirming completion each read a single object. The chosen-supplier list reads an
 * array of ChooseCompanyListBean. Only getMyrequirementData lets the caller pick the GetUrlMode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ChooseCompanyListBean;
import com.yd.bangbendi.bean.ChooseCompanyResultBean;
import com.yd.bangbendi.bean.GrabOrderResultBean;
import com.yd.bangbendi.bean.PublishRequirementListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserConfirmFinishBean;
import com.yd.bangbendi.mvp.biz.IPublishRequirementListBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PublishRequirementListImpl  implements IPublishRequirementListBiz {
    //获取我的发布
    @Override
    public void getMyrequirementData(Context context, TokenBean tokenBean, String uid, String action,
                                     String orderno,GetUrlMode urlMode,INetWorkCallBack callback) {
    // The query is the same as in getDeleteResult and getConfirmFinishResult; only the action
    // value passed in and the result bean tell these calls apart.
    String url = "http://api.localapp.example/task_order.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uid="+uid+"&action="+action+
            "&orderno="+orderno;

        OkhttpUtil.getClass(context,url,PublishRequirementListBean.class,urlMode,callback);
    }


    //删除
    @Override
    public void getDeleteResult(Context context,TokenBean tokenBean,String uid,String action,String orderno,INetWorkCallBack callback){
        String url = "http://api.localapp.example/task_order.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uid="+uid+"&action="+action+
                "&orderno="+orderno;

        // The reply is read as GrabOrderResultBean, the same bean that the grab call in
        // RealtimeGrabOrderImpl uses.
        OkhttpUtil.getClass(context,url,GrabOrderResultBean.class,GetUrlMode.NORMAL,callback);
    }


    //获取已选供货商的接口列表

    @Override
    public void getChooseCompanyListData(Context context, TokenBean tokenBean, String uid, String action, String orderno, INetWorkCallBack callback) {
        String url = "http://api.localapp.example/task_order.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uid="+uid+"&action="+action+
                "&orderno="+orderno;

        // The list variant passes the token bean's appid, false and an empty string to
        // getArrayClass.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(),ChooseCompanyListBean.class, false, "", GetUrlMode.NORMAL, callback);

    }

    //选择一个供货商
    @Override
    public void getChooseCompanyResult(Context context, TokenBean tokenBean, String uid, String action, String cid,String orderno, INetWorkCallBack callback) {
        // cid sits before orderno and is the only field this call adds to the shared query.
        String url = "http://api.localapp.example/task_order.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uid="+uid+"&action="+action+
                "&cid="+cid+"&orderno="+orderno;

        OkhttpUtil.getClass(context, url, ChooseCompanyResultBean.class, GetUrlMode.NORMAL, callback);
    }


    //用户确认完成
    @Override
    public void getConfirmFinishResult(Context context, TokenBean tokenBean, String uid, String action, String orderno, INetWorkCallBack callback) {
        String url = "http://api.localapp.example/task_order.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uid="+uid+"&action="+action+
                "&orderno="+orderno;

        OkhttpUtil.getClass(context, url, UserConfirmFinishBean.class, GetUrlMode.NORMAL, callback);
    }
}
