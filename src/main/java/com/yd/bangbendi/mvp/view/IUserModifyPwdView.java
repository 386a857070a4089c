/*
 * Receives a RegistPhoneBean through getVCodeSuccess and a ModifyUserPwdBean through
 * setPwdSuccess.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ModifyUserPwdBean;
import com.yd.bangbendi.bean.RegistPhoneBean;

public interface IUserModifyPwdView extends IParentView
{
    void getVCodeSuccess(RegistPhoneBean bean);
    void setPwdSuccess(ModifyUserPwdBean bean);
}
