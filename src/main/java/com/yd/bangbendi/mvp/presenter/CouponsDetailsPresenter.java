/*
 * Presenter that shows one coupon's details and lets the user claim it. getCouponsDetails loads
 * the details, which return in onSuccess. getReceiveCoupons checks the stored user and either
 * opens the login screen or posts the claim. The claim result comes back through onError, where
 * flag 0 means success.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.CouponsDetailsBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.biz.ICouponDetailsBiz;
import com.yd.bangbendi.mvp.impl.CouponDetailsImpl;
import com.yd.bangbendi.mvp.view.ICouponsDetailsView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class CouponsDetailsPresenter extends INetWorkCallBack {

    private ICouponsDetailsView view;
    private ICouponDetailsBiz biz;

    public CouponsDetailsPresenter(ICouponsDetailsView view){
        this.view=view;
        biz=new CouponDetailsImpl();}

    public void getCouponsDetails(Context mContext, TokenBean tokenBean, String coupon, String actionR) {
        view.showLoading();
        biz.getCoupon(mContext,tokenBean,coupon,actionR,this);
    }

    public void getReceiveCoupons(Context mContext, TokenBean tokenBean,String couponsIdN, String userPhone) {
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(mContext,userBean);
        // With no stored user or an empty uid, the login activity opens instead, and no request is
        // sent and no loading is shown.
        if (userBean == null || userBean.getUid ().isEmpty ()){
            mContext.startActivity(new Intent(mContext,LoginActivity.class));
        }
        else{
            view.showLoading();
            biz.postCoupon(mContext,tokenBean,userBean.getUid(),userBean.getUsername(),userPhone,couponsIdN,this);
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        // Every success is cast to CouponsDetailsBean whatever its class.
        view.setDate((CouponsDetailsBean) t);
        view.hideLoading();
    }

    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        view.hideLoading();
        // Flag 0 means the claim succeeded, and the message is passed to receiveSuccess.
        if (errorFlag == 0){
            view.receiveSuccess(msg);
        }
        else {
            view.showError(errorFlag,msg);
        }
    }
}
