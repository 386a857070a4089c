/*
 * Two-way contract for a login screen. Getters let the caller read shop and user credentials,
 * password-visibility switches and remember flags from the screen. Callbacks return a successful
 * login, a verification-code result, or a request to clear the name and password fields.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.bean.UserBean;

public interface ILoginActView extends IParentView {

    String getShopName();
    String getShopPassword();
    String getUserName();
    String getUserPassword();
    boolean UserswitchPasswod();
    boolean ShopswitchPasswod();
    boolean Rem();
    /**
     * isOther is passed with the UserBean so one success callback can serve two login paths.
     */
    void loginSuccess(UserBean userBean,boolean isOther);
    void verificationCodeSuccess(RegistPhoneBean registPhoneBean);
    void clearNamePasswordView();
    String getFrom();
    int isrempwd();



}
