/*
 * The business detail view gets a single QR data bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessDetailQrBean;

public interface IBusinessDetailQrView extends IParentView {
    void getBusinessDetailQrData(BusinessDetailQrBean data);
}
