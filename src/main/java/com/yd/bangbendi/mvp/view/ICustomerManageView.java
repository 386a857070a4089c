/*
 * Sets the customer list and reports a successful delete.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.CustomerManageBean;

import java.util.ArrayList;

public interface ICustomerManageView extends IParentView {
    void setAdapter(ArrayList<CustomerManageBean> data);
    void deleteOK();
}
