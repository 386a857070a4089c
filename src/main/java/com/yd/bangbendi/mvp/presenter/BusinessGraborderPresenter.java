/*
 * Drives the grab-order screen through BusinessGrabOrderImpl, with this presenter as the callback
 * for both requests. getGraborderListData loads the order list, and getSureFinishResult confirms
 * one order as finished. List replies reach onSuccess, directly or through onPullDownSuccess, as
 * lists of BusinessGrabOrderBean. The confirmation outcome is delivered through onError under the
 * BusinessGrabSureFinishBean token.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.BusinessGrabOrderBean;
import com.yd.bangbendi.bean.BusinessGrabSureFinishBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessGrabOrderBiz;
import com.yd.bangbendi.mvp.impl.BusinessGrabOrderImpl;
import com.yd.bangbendi.mvp.view.IBusinessGraborderView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 抢单VP
 */
public class BusinessGraborderPresenter extends INetWorkCallBack {
    private IBusinessGraborderView view;
    private IBusinessGrabOrderBiz biz;

    public BusinessGraborderPresenter(IBusinessGraborderView view) {
        this.view = view;
        biz = new BusinessGrabOrderImpl();
    }

    public void getGraborderListData(Context context, TokenBean tokenBean, String catid, String countnum, String
            action, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        // catid, countnum, action and mode are forwarded unchanged; the reply is routed by the
        // BusinessGrabOrderBean token.
        biz.getGrabOrderListData(context, tokenBean, catid, countnum, action, mode, this);
    }

    public void getSureFinishResult(Context context, TokenBean tokenBean, String catid, String id, String
            action) {
        view.showLoading();
        // The biz method is SureFinished, and its outcome is handled in onError rather than in
        // onSuccess.
        biz.SureFinished(context, tokenBean, catid, id, action, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // Only list replies are handled here; any other class token just hides loading.
        if (cla == BusinessGrabOrderBean.class) {
            ArrayList<BusinessGrabOrderBean> aListBeans = (ArrayList<BusinessGrabOrderBean>) result;
            view.getGraborderLiatData(aListBeans);
        }

    }

    @Override
    public void onError(int returnCode, String returnMsg, Class cla) {
        // The base handling runs before loading is hidden, for every class token.
        super.onError(returnCode, returnMsg, cla);
        view.hideLoading();
        // Only the SureFinished reply is forwarded. A returnCode of 0 counts as success and goes
        // to SureFinishedResult. Errors from the list request only hide loading and reach the base class.
        if (cla == BusinessGrabSureFinishBean.class) {
            if (returnCode == 0) {
                view.SureFinishedResult(returnCode);
            } else {
                view.showError(returnCode, returnMsg);
            }
        }
    }

    /**
     * 下拉刷新回调接口，接口结构
     *
     * @param result
     */
    @Override
    public <T> void onPullDownSuccess(T result, Class cla) {
        super.onPullDownSuccess(result, cla);
        view.hideLoading();
        // The view must return a non-null refresh widget here; it is completed before the data is
        // routed.
        PullToRefreshBase<ScrollView> mPullRefreshView = view.getPullToRefreshBase();
        mPullRefreshView.onRefreshComplete();
        // Refreshed data takes the same path as a first load, so view.getGraborderLiatData
        // receives it.
        onSuccess(result, cla);
    }
}
