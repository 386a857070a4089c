/*
 * Presenter for coupon verification that can request a code and submit a coupon with an order
 * number and code. Both calls read the stored user and open the login screen when there is no user
 * or uid. Otherwise they show loading and send the request with this presenter as the callback.
 * Outcomes are read in onError by result class: FeedBackBean goes to the view's getCode and
 * ResultStateBean to receiveSuccess, each only when the flag is 0.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.biz.ICouponProvingBiz;
import com.yd.bangbendi.mvp.impl.CouponProvingImpl;
import com.yd.bangbendi.mvp.view.ICouponsProvingView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class CouponsProvingPresenter extends INetWorkCallBack {

    private ICouponsProvingView view;
    private ICouponProvingBiz biz;

    public CouponsProvingPresenter(ICouponsProvingView view){
        this.view=view;
        biz=new CouponProvingImpl();}

    public void getReceiveCoupons(Context mContext, TokenBean tokenBean,String couponsIdN, String userPhone,String orderno,String coder,String action) {
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(mContext,userBean);
        // A null user or an empty uid opens LoginActivity and skips the request.
        if (userBean == null || userBean.getUid ().isEmpty ()){
            mContext.startActivity(new Intent(mContext,LoginActivity.class));
        }
        else{
            view.showLoading();
            biz.postCoupon(mContext,tokenBean,userBean.getUid(),userBean.getUsername(),userPhone,couponsIdN,orderno,coder,action,this);
        }
    }


    /**
     * Uses the same login check as getReceiveCoupons but takes no code argument.
     */
    public void getCode(Context mContext, TokenBean tokenBean,String couponsIdN, String userPhone,String orderno,String action) {
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(mContext,userBean);
        if (userBean == null || userBean.getUid ().isEmpty ()){
            mContext.startActivity(new Intent(mContext,LoginActivity.class));
        }
        else{
            view.showLoading();
            biz.getCode(mContext,tokenBean,userBean.getUid(),userBean.getUsername(),userPhone,couponsIdN,orderno,action,this);
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        // onSuccess only hides loading. All outcomes are read in onError.
        view.hideLoading();
    }

    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        view.hideLoading();
        // A flag other than 0 shows the error for either class. Any other result class only hides
        // loading.
        if (cla == FeedBackBean.class) {
            if (errorFlag == 0) {
                view.getCode(msg);
            } else {
                view.showError(errorFlag, msg);
            }
        }
        if (cla == ResultStateBean.class) {
            if (errorFlag == 0) {
                view.receiveSuccess(msg);
            } else {
                view.showError(errorFlag, msg);
            }
        }
    }
}
