/*
 * Loads one activity's details and signs the current user up for it through ActivityDetailsImpl,
 * with this presenter as callback for both. The detail request uses the city from ConstansYdt, and
 * the sign-up uses the shared ConstansYdt.tokenBean and the user stored by MySharedData. A reply
 * with status 0 arrives through onError and is shown as a successful sign-up.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ActivityDetailsBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IActivityDetailsBiz;
import com.yd.bangbendi.mvp.impl.ActivityDetailsImpl;
import com.yd.bangbendi.mvp.view.IActivityDetailsView;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * 活动详情
 */

public class ActivityDetailsPresenter extends INetWorkCallBack{

    private IActivityDetailsView view;
    private IActivityDetailsBiz biz;

    public ActivityDetailsPresenter(IActivityDetailsView view){
        this.view = view;
        biz = new ActivityDetailsImpl();
    }

    public void getActDetail(Context mContext,TokenBean tokenBean,String eventid,String actId){
        view.showLoading();
        biz.getActivity(mContext,tokenBean,eventid,actId, ConstansYdt.city,this);
    }

    public void joinActivity(Context mContext,String id_N,String phone){
        view.showLoading();
        UserBean userBean = new UserBean();
        // The fresh UserBean is replaced by what MySharedData returns; a null result or an empty
        // uid counts as not logged in, so loading is hidden and the view is sent to login.
        userBean = MySharedData.getAllDate(mContext,userBean);
        if (userBean!=null && !userBean.getUid().isEmpty()){

            biz.joinActivity(mContext,ConstansYdt.tokenBean,userBean.getUid(),userBean.getUsername(),phone,id_N,this);
        }else {
            view.hideLoading();
            view.toLoging();
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Every success is cast to ActivityDetailsBean without a class check.
        view.setDate((ActivityDetailsBean) t);
    }

    @Override
    public void onError(int status, String info, Class cla) {
        view.hideLoading();
        if (status == 0){
            view.joinActSuccess();
        }else{
            view.showError(status, info);
        }
    }
}
