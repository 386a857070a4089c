/*
 * Single callback that hands over the invitation type bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.InvitationTypeBean;

public interface IPublishTypeView extends IParentView {
    void setType(InvitationTypeBean invitationTypeBean);
}
