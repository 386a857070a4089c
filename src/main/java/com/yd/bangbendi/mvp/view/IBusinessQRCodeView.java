/*
 * A QR code view that takes one QRCodeBean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.QRCodeBean;

public interface IBusinessQRCodeView extends IParentView  {

    void getQRCode(QRCodeBean QRCode);

}
