/*
 * Password recovery callbacks for a verification code result and password-set success. Error106
 * has its own dedicated callback, and a second success form carries an AreaSwitchErrorBean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.AreaSwitchErrorBean;
import com.yd.bangbendi.bean.RegistPhoneBean;

public interface IForgetPasswordView extends IParentView {
    void getVCodeSuccess(RegistPhoneBean registPhoneBean);
    void setPassWordSuccess();
    void Error106();
    void setPwdSuccess(AreaSwitchErrorBean bean);
}
