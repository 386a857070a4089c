/*
 * Covers an activity detail screen: showing its data, reporting a successful join and sending the
 * user to login.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ActivityDetailsBean;

public interface IActivityDetailsView extends IParentView {
    void setDate(ActivityDetailsBean bean);
    void joinActSuccess();
    void toLoging();
}
