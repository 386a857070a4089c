/*
 * Checks whether the saved user may withdraw money: getCashpay sends a "querying" request for the
 * amount with the stored uid and ukey, and the answer is judged only in onError.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IWithdrawalsBiz;
import com.yd.bangbendi.mvp.impl.WithdrawalsImpl;
import com.yd.bangbendi.mvp.view.IBalanceView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class BalancePresenter extends INetWorkCallBack {
    IBalanceView view;
    IWithdrawalsBiz biz;
    private Context context;
    public BalancePresenter(IBalanceView view) {
        this.view = view;
        biz = new WithdrawalsImpl();
    }

    public void getCashpay(Context context, int money) {
        this.context = context;
        UserBean userBean = new UserBean();
        // uid and ukey come from the UserBean saved through MySharedData.
        final UserBean userData = MySharedData.getAllDate(context, userBean);
        view.showLoading();
        biz.getCashpay(context, ConstansYdt.tokenBean, userData.getUid(), userData.getUkey(),
                money, "querying", BalancePresenter.this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    /**
     * Success replies are ignored; the outcome of the query is decided in onError.
     */
    @Override
    public <T> void onSuccess(T bean, Class cla) {
    }

    @Override
    public void onError(int state, String errorMsg, Class cla) {
        view.hideLoading();
        // Both 0 and 302 let the view start the withdrawal; every other state is shown as an
        // error.
        if (state == 0 || state == 302) {
            view.startWithdrawals();
        } else {
            view.showError(state, errorMsg);
        }
    }
}
