/*
 * Declares two no-argument callbacks, cashpaySuccess and queryOK.
 */
package com.yd.bangbendi.mvp.view;

public interface IWithdrawalsView extends IParentView {
    void cashpaySuccess();
    void queryOK();
}
