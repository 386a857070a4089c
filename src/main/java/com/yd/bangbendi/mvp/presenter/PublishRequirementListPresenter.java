/*
 * Presenter for the user's own requirement list: it fetches the list, loads the companies bidding
 * on a requirement, and sends delete, choose-company and confirm-finish actions. Each request
 * method shows the loading indicator and hands this object to IPublishRequirementListBiz as the
 * network callback. Answers come back through onSuccess, onPullDownSuccess or onError. List data
 * is routed by the result class token. The delete, choose and confirm outcomes arrive in onError
 * as status 0 and are routed to the view by class. Any non-zero status is shown as an error.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.ChooseCompanyListBean;
import com.yd.bangbendi.bean.ChooseCompanyResultBean;
import com.yd.bangbendi.bean.GrabOrderResultBean;
import com.yd.bangbendi.bean.PublishRequirementListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserConfirmFinishBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IPublishRequirementListBiz;
import com.yd.bangbendi.mvp.impl.PublishRequirementListImpl;
import com.yd.bangbendi.mvp.view.IPublishRequirementListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 用途:获取我的需求Presenter
 */
public class PublishRequirementListPresenter extends INetWorkCallBack{
    /**
     * Target of every callback, which calls its loading, data and error hooks.
     */
    private IPublishRequirementListView view;
    private boolean isPay = false;
    private IPublishRequirementListBiz biz;
    private Context context;
    private String uid,cid,orderNo;
    public PublishRequirementListPresenter(IPublishRequirementListView view) {
                this.view = view;
        // Created here, so every request goes through PublishRequirementListImpl.
        biz = new PublishRequirementListImpl();
    }

    /**
     * The mode is forwarded to the biz; a pull-down reload is answered through onPullDownSuccess,
     * so the refresh view gets completed there.
     */
    public void getPublishRequirementListData(Context mContext, TokenBean tokenBean, String uid, String action, String orderno, OkhttpUtil.GetUrlMode mode){
               view.showLoading();
        biz.getMyrequirementData(mContext,tokenBean,uid,action,orderno,mode,this);
    }
    /**
     * Outcome arrives in onError with class GrabOrderResultBean and is passed to
     * view.getDeleteResult.
     */
    public void getDeleteResult(Context mContext, TokenBean tokenBean, String uid, String action, String orderno) {
        view.showLoading();
         biz.getDeleteResult(mContext,tokenBean,uid,action,orderno,this);
    }

    /**
     * The company list arrives in onSuccess as an ArrayList tagged with
     * ChooseCompanyListBean.class.
     */
    public void getChooseCompanyListData(Context context, TokenBean tokenBean, String uid, String action, String orderno) {
           view.showLoading();
        biz.getChooseCompanyListData(context,tokenBean,uid,action,orderno,this);
    }

    /**
     * Outcome arrives in onError with class ChooseCompanyResultBean and is passed to
     * view.getChooseResult.
     */
    public void getChooseCompanyResult(Context context, TokenBean tokenBean, String uid, String action, String cid, String orderno) {
         view.showLoading();
        biz.getChooseCompanyResult(context, tokenBean, uid, action, cid, orderno,this);
    }

    /**
     * Outcome arrives in onError with class UserConfirmFinishBean and is passed to
     * view.getConfirmFinishResult.
     */
    public void getConfirmFinishResult(Context context, TokenBean tokenBean, String uid, String action, String orderno) {
        view.showLoading();
        biz.getConfirmFinishResult(context, tokenBean, uid, action, orderno, this);
    }

    @Override
    public void noNetWork() {
          view.hideLoading();
          view.noNetWork();
    }
    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // The class token picks the view hook, and a class matching neither check is dropped
        // without notice.
        if (cla == PublishRequirementListBean.class){
                  PublishRequirementListBean publishRequirementListBean = (PublishRequirementListBean) result;
                  view.getRequirementListData(publishRequirementListBean);
        }
        if (cla == ChooseCompanyListBean.class){
        // Unchecked cast: for this class token the biz is expected to deliver a list, not a single
        // bean.
        ArrayList<ChooseCompanyListBean> listBean = (ArrayList<ChooseCompanyListBean>) result;
             view.getChooseCompany(listBean);
        }
    }

    @Override
    public <T> void onPullDownSuccess(T result, Class cla) {
        super.onPullDownSuccess(result, cla);
        view.hideLoading();
        // The refresh view has to be told it is done, or its refreshing header stays visible; the
        // data itself then takes the normal onSuccess path.
        PullToRefreshBase<ScrollView> pullToRefreshBase =view.getPullToRefreshBase();
        pullToRefreshBase.onRefreshComplete();
        onSuccess(result,cla);
    }
    @Override
    public void onError(int status, String str, Class cla) {
        super.onError(status, str, cla);
        view.hideLoading();
        // Status 0 here carries the result of an action request, so it is forwarded by class
        // instead of being shown as an error.
        switch (status) {
            case 0:
                if (isPay) {
                    isPay = false;
                    getChooseCompanyResult(context,ConstansYdt.tokenBean,uid,"TASKORDER",cid,orderNo);
                } else {
                    if (cla == GrabOrderResultBean.class) {
                        view.getDeleteResult(status);
                    }
                    if (cla == ChooseCompanyResultBean.class) {
                        view.getChooseResult(status);

                    }
                    if (cla == UserConfirmFinishBean.class){
                             view.getConfirmFinishResult(status);
                    }
                }
                break;
            // Any other status is shown to the user with the server's message.
            default:
                view.showError(status,str);
                break;
        }

    }

}
