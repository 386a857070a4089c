/*
 * Presenter that loads a user's coupons for a given id and action and sends the list to the view.
 * A stored user with an empty uid is sent to the login screen instead of making the request.
 * Results go to setDate and errors to showError, both after loading is hidden.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ICouponsBiz;
import com.yd.bangbendi.mvp.impl.CouponsImpl;
import com.yd.bangbendi.mvp.view.ICouponsView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class CouponsPresenter extends INetWorkCallBack{

    private ICouponsView view;
    private ICouponsBiz biz;

    public CouponsPresenter(ICouponsView view){
        this.view=view;
        biz=new CouponsImpl();
    }

    public void getCouponsUse(Context context, String id, String action) {
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(context,userBean);
        // An empty uid opens the login screen, and no request is made.
        if (userBean.getUid().isEmpty()){
            context.startActivity(new Intent(context,LoginActivity.class));
        }
        else{
            view.showLoading();
              biz.getUsecoupon(context,ConstansYdt.tokenBean,userBean.getUid(),id,action,this);
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        view.hideLoading();
        view.setDate((ArrayList) t);
    }

    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        view.hideLoading();
        view.showError(errorFlag, msg);
    }
}
