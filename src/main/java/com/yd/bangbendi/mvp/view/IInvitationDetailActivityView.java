/*
 * Single callback that hands over the loaded invitation detail bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.InvitationDetailBean;

public interface IInvitationDetailActivityView extends IParentView {

    void setDate(InvitationDetailBean mInvitationDetailBean);


}
