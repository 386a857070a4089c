/*
 * Callbacks that deliver life categories, a first list of UserCompanyBean entries, and a separate
 * callback for further entries of the same type.
 */
package com.yd.bangbendi.mvp.view;

import bean.UserCompanyBean;

import com.yd.bangbendi.bean.LifeCatBean;

import java.util.ArrayList;

public interface IIndexLifeCatGetView extends IParentView {

    void getLifeCat(ArrayList<LifeCatBean.LifeCateType> list);
    void getLifeDatas(ArrayList<UserCompanyBean> list);
    void loadMoreLifes(ArrayList<UserCompanyBean> list);

}
