/*
 * Extends the merchant data-modify view with two extra string getters, getFrom and getSecret.
 */
package com.yd.bangbendi.mvp.view;

public interface IAuthenticationView extends IMerchantModifyDataView {
    String getFrom();
    String getSecret();
}
