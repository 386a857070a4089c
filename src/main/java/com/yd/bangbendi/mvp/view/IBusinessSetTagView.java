/*
 * Supplies tag categories to the view, and SetTagOk reports the result with an int code.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.PublishrequirementBean;

import java.util.ArrayList;

public interface IBusinessSetTagView extends IParentView {
    void getCatData(ArrayList<PublishrequirementBean> data);

    void SetTagOk(int Code);
}
