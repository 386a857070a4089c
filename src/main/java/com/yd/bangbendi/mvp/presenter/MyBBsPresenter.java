/*
 * Loads a user's forum data through two independent requests. getBBsDate fetches the user's posts
 * and replies into a MyBBsBean, and getBBsUserDate fetches profile details into a MyBBsUserBean.
 * Both use this presenter as the callback, and onSuccess tells them apart by the class passed
 * back. Each response fills its own part of the view, and every outcome hides loading.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MyBBsBean;
import com.yd.bangbendi.bean.MyBBsUserBean;
import com.yd.bangbendi.bean.MyCollectionaBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMyBizBBS;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MyBBsimpl;
import com.yd.bangbendi.mvp.view.IMyBBsView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyBBsPresenter extends INetWorkCallBack
{
    private IGetTokenYdtBiz tokenBiz;
    private IMyBBsView view;
    private IMyBizBBS biz;
    MyCollectionaBean myCollectionaBean;
    private Context context;

    public MyBBsPresenter(IMyBBsView view)
    {
        this.view = view;
        biz = new MyBBsimpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * Forwards the token and uid; the result arrives in onSuccess tagged with MyBBsBean.class.
     */
    public void getBBsDate(Context context, TokenBean tokenBean, String uid)
    {
        biz.getGroupsUserDate(context, MyBBsBean.class, tokenBean, uid, OkhttpUtil.GetUrlMode.NORMAL, this);
    }

    /**
     * Same pattern, but the result is tagged with MyBBsUserBean.class and fills the user header.
     */
    public void getBBsUserDate(Context context, TokenBean tokenBean, String uid)
    {
        biz.getGroupsUserInfoDate(context, MyBBsUserBean.class, tokenBean, uid, OkhttpUtil.GetUrlMode.NORMAL, this);
    }


    @Override
    public void noNetWork()
    {
        // Loading is hidden here too, so a screen with no network does not keep its spinner.
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla)
    {
        // The two checks are separate ifs, and a response matches at most one of them because each
        // carries a single class.
        if (cla == MyBBsUserBean.class)
        {
            MyBBsUserBean userDate = (MyBBsUserBean) t;
            view.setUserDate(userDate);
        }
        if (cla == MyBBsBean.class)
        {
            // One MyBBsBean feeds two adapters: RELIST goes to the reply list and NEWLIST to the
            // post list.
            ArrayList<MyBBsBean.RELISTBean> Bean = ((MyBBsBean) t).getRELIST();
            view.setReplyAdapterDate(Bean);
            ArrayList<MyBBsBean.NEWLISTBean> mList = ((MyBBsBean) t).getNEWLIST();
            view.setPostAdapterDate(mList);
        }
        // Hidden after either branch, so loading clears whichever of the two requests finishes.
        view.hideLoading();

    }

    @Override
    public void onError(int status, String str, Class cla)
    {
        view.hideLoading();
        view.showError(status, str);

    }
}
