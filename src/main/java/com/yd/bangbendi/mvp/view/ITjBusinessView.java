/*
 * Has one callback that takes a list of UserCompanyBean, imported from the top-level bean package.
 */
package com.yd.bangbendi.mvp.view;

import bean.UserCompanyBean;

import java.util.ArrayList;

public interface ITjBusinessView extends IParentView {
       void setTjBusinessDate(ArrayList<UserCompanyBean> beans);
}
