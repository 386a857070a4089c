/*
 * Loads a user's money and consumption records. getMoney and getConsume pass the global
 * ConstansYdt.tokenBean and this presenter to TransactionRecordImpl. onSuccess routes a MoneyBean
 * to view.getMoney and a ConsumeBean list to view.getConsumeSuccess. Neither request shows a
 * loading indicator, but a successful reply calls hideLoading.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ConsumeBean;
import com.yd.bangbendi.bean.MoneyBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ITransactionRecordBiz;
import com.yd.bangbendi.mvp.impl.TransactionRecordImpl;
import com.yd.bangbendi.mvp.view.ITransactionRecordView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class TransactionRecordPresenter extends INetWorkCallBack {
    private ITransactionRecordView view;
    private ITransactionRecordBiz biz;

    public TransactionRecordPresenter(ITransactionRecordView view) {
        this.view = view;
        biz = new TransactionRecordImpl();
    }

    public void getMoney(Context context, String uuid, String typestring) {
        // Reads the token from ConstansYdt.tokenBean, so one must already be stored there.
        biz.getMoney(context, ConstansYdt.tokenBean, uuid, typestring, this);
    }

    public void getConsume(Context context, String uuid, String typestring, String acti) {
        biz.getConsume(context, ConstansYdt.tokenBean, uuid, typestring, acti, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // A ConsumeBean token marks the reply as a list, while a MoneyBean token marks a single
        // object, so the two casts differ.
        if (cla == ConsumeBean.class) {
            view.getConsumeSuccess((ArrayList<ConsumeBean>) t);
        } else if (cla == MoneyBean.class) {
            view.getMoney((MoneyBean) t);
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        // Errors are passed straight to the view; the base class's onError is not called.
        view.showError(status, str);
    }
}
