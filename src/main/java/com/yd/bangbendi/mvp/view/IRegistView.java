/*
 * Callbacks that signal the password step and deliver the verification-code result bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RegistPhoneBean;

public interface IRegistView extends IParentView {

    void setPassWord();
    void getVerificationCodeSuccess(RegistPhoneBean registPhoneBean);

}
