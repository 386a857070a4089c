/*
 * This view does not extend IParentView; its only method takes customer info beans.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessCustumerBean;

import java.util.ArrayList;

public interface IBusinessCustumerInfoView {
    void getData(ArrayList<BusinessCustumerBean> data);
}
