/*
 * Single callback that hands over the merchant QR code bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.QRCodeBean;

public interface IMerchantsQRCodeView extends IParentView {

    void getQRDatas(QRCodeBean mQRCodeBean);
}
