/*
 * Receives a verification code bean and reports a successful partner application.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GetVCodeBean;

public interface IBecomPartnerView extends IParentView {
    void setVCode(GetVCodeBean vCodeBean);
    void commitSuccess();
}
