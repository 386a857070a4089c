/*
 * Receives a UserBean and, separately, a login error that carries an int level and a message.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.UserBean;

public interface IUserInfoUpdateView extends IParentView
{
    void getUserInfo(UserBean bean);
    void loginError(int level, String msg);
}
