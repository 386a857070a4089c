package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IWithdrawalsBiz;
import com.yd.bangbendi.mvp.impl.WithdrawalsImpl;
import com.yd.bangbendi.mvp.view.IWithdrawalsView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class WithdrawalsPresenter extends INetWorkCallBack {
    IWithdrawalsView view;
    IWithdrawalsBiz biz;
    public WithdrawalsPresenter(IWithdrawalsView view){
        this.view=view;
        biz=new WithdrawalsImpl();
    }

    public void getCashpay(Context context,int amount,String action) {
        UserBean bean = new UserBean();
        bean=MySharedData.getAllDate(context, bean);
        view.showLoading();
        biz.getCashpay(context,ConstansYdt.tokenBean,bean.getUid(),bean.getUkey(),amount,action,this);
    }

    public void getBusinessCashPay(Context context,int amount,String action){
        BusinessLoginBean business = new BusinessLoginBean();
        MySharedData.getAllDate(context,business);
        view.showLoading();
        biz.getCashpay(context, ConstansYdt.tokenBean, business.getUuid(), business.getSecret(), amount, action, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        view.hideLoading();
        if (type==302){
            view.cashpaySuccess();
        }
        if (type==0){
            view.queryOK();
        }else {
            view.showError(type,message);
        }
    }
}
