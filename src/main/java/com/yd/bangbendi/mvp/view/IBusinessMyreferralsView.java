/*
 * Passes a BusinessOffline bean to the referrals view.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessOffline;

public interface IBusinessMyreferralsView extends IParentView {
    void setUrlDate(BusinessOffline bean);
}
