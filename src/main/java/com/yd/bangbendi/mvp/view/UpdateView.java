/*
 * Receives a VisionCodeBean through getVisionData and a QRCodeBean through getQRCode.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.bean.VisionCodeBean;

public interface UpdateView extends IParentView
{
    void getVisionData(VisionCodeBean bean);
    void getQRCode(QRCodeBean bean);
}
