/*
 * Loads the user's comments and shows them in the view. getMyCollectuina forwards the token, uid
 * and id_N to the comment business object, with this presenter as the callback. onSuccess fills
 * the list only for MyCommentBean results, and every callback hides loading.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MyCommentBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IMyCommentBiz;
import com.yd.bangbendi.mvp.impl.MyCommentimpl;
import com.yd.bangbendi.mvp.view.IMyCommentView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyCommentPresenter extends INetWorkCallBack
{
    private IMyCommentView view;
    private IMyCommentBiz biz;

    public MyCommentPresenter(IMyCommentView view)
    {
        this.view = view;
        biz = new MyCommentimpl();
    }

    /**
     * Forwards the arguments as they are; no loading is shown here.
     */
    public void getMyCollectuina(Context context, TokenBean tokenBean, String uid,String id_N)
    {
        biz.getCommentDate(context, MyCommentBean.class, tokenBean, uid, id_N, OkhttpUtil.GetUrlMode.NORMAL, this);
    }


    @Override
    public void noNetWork()
    {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla)
    {
        // Only a MyCommentBean response is cast, as a list, and given to the view.
        if (cla == MyCommentBean.class)
        {
            ArrayList<MyCommentBean> Bean = (ArrayList<MyCommentBean>) t;
            view.setDate(Bean);
        }
        view.hideLoading();

    }

    /**
     * Only status 106 reaches the view, through onError106; for any other status, loading is
     * hidden and nothing else happens.
     */
    @Override
    public void onError(int status, String str, Class cla)
    {
        view.hideLoading();
        if (status == 106)
        {
            view.onError106();
        }
    }
}
