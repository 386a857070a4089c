/*
 * Loads a user's activity records for one event and hands them to the view. getActiveDate passes
 * the token, uid and event id to the business object, with this presenter as the callback. The
 * INetWorkCallBack overrides then fill the list or report errors, hiding loading in every case.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MyActiveBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMyActiveBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MyActiveImpl;
import com.yd.bangbendi.mvp.view.IMyActiveView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyActivePresenter extends INetWorkCallBack {
    private IMyActiveView view;
    private IMyActiveBiz biz;
    private Context context;
    private IGetTokenYdtBiz tokenBiz;

    public MyActivePresenter(IMyActiveView view) {
        this.view = view;
        biz = new MyActiveImpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * Shows no loading itself; the caller is expected to have done so, since each callback hides
     * it.
     */
    public void getActiveDate(Context context, TokenBean tokenBean, String uid, String eventid) {

        biz.getActiveDate(context,MyActiveBean.class, tokenBean, uid, eventid, OkhttpUtil.GetUrlMode.NORMAL,this);

    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }


    /**
     * Only MyActiveBean results reach the view, and the cast assumes the payload is a list of
     * them; loading is hidden whatever the class.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (cla == MyActiveBean.class) {
            ArrayList<MyActiveBean> Bean = (ArrayList<MyActiveBean>) t;
            view.setDate(Bean);
        }
        view.hideLoading();
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        // There is no else, so status 106 triggers onError106 and then the error message as well.
        if (status == 106) {
            view.onError106();
        }
        view.showError(status, str);

    }
}
