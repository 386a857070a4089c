/*
 * Loads a page of the user's saved items. getMyCollectuina shows loading and passes the token,
 * uid, ukey and paging values to the business object, with this presenter as the callback. The
 * INetWorkCallBack overrides hide loading and give the list or the error to the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MyCollectionaBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMyCollectionaBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MyCollectionaimpl;
import com.yd.bangbendi.mvp.view.IMyCollectionaView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyCollectionaPresenter extends INetWorkCallBack
{
    private IGetTokenYdtBiz tokenBiz;
    private IMyCollectionaView view;
    private IMyCollectionaBiz biz;
    MyCollectionaBean myCollectionaBean;
    private Context context;

    public MyCollectionaPresenter(IMyCollectionaView view)
    {
        this.view = view;
        biz = new MyCollectionaimpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * pageindex and pagesize are passed on as strings, unchanged; the business object decides how
     * they map to the request.
     */
    public void getMyCollectuina(Context context, TokenBean tokenBean, String uid,String ukey,String pageindex,String pagesize)
    {
        // Loading starts here, and both onSuccess and onError hide it.
        view.showLoading();
        biz.getCollectionaDate(context, MyCollectionaBean.class, tokenBean, uid, ukey,pageindex,pagesize, OkhttpUtil.GetUrlMode.NORMAL, this);
    }


    @Override
    public void noNetWork()
    {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla)
    {
        // Hidden before the class check, so it also clears for a response of any other class.
        view.hideLoading();
        if (cla == MyCollectionaBean.class)
        {
            // The cast assumes the payload for MyCollectionaBean.class is a list of those beans.
            ArrayList<MyCollectionaBean> Bean = (ArrayList<MyCollectionaBean>) t;
            view.setDate(Bean);
        }


    }

    @Override
    public void onError(int status, String str, Class cla)
    {
        // The server status and text go straight to the view.
        view.hideLoading();
        view.showError(status,str);

    }
}
