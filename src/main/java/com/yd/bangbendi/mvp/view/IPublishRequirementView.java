/*
 * Callbacks that deliver requirement categories and the integer status of a publish attempt.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.PublishrequirementBean;

import java.util.ArrayList;

public interface IPublishRequirementView extends IParentView {

    void getCatData(ArrayList<PublishrequirementBean> datas);
    void PublishOk(int status);
}
