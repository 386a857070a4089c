/*
 * Receives carousel entries, an invitation type bean and invitation content, with separate set and
 * add methods that both take an InvitationBean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.IndexViewPageBean;
import com.yd.bangbendi.bean.InvitationBean;
import com.yd.bangbendi.bean.InvitationTypeBean;

import java.util.ArrayList;

public interface InvitationView extends IParentView
{
    void setCarouselFigure(ArrayList<IndexViewPageBean> list);
    void setType(InvitationTypeBean bean);
    void setItemContent(InvitationBean bean);
    void addItemContent(InvitationBean bean);
}
