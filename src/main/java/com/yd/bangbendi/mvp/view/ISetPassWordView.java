/*
 * Declares two no-argument callbacks, one after setting the password and one after login.
 */
package com.yd.bangbendi.mvp.view;

public interface ISetPassWordView extends IParentView
{
    void setPassWordSuccess();
    void loginSuccess();


}
