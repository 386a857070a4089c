/*
 * A balance view whose only own callback starts withdrawals.
 */
package com.yd.bangbendi.mvp.view;

public interface IBalanceView extends IParentView{

    void startWithdrawals();
}
