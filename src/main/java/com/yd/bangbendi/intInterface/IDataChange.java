/*
 * Callback pair reporting a PublishrequirementBean being added or removed.
 */
package com.yd.bangbendi.intInterface;

import com.yd.bangbendi.bean.PublishrequirementBean;

public interface IDataChange {
    void addData(PublishrequirementBean bean);
    void removeData(PublishrequirementBean bean);
}
