/*
 * Receives service lists, subscription data, a share QR code bean, and a result code with a
 * message; every method returns void.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.bean.SubscribeBean;

import java.util.ArrayList;

public interface IServiceView extends IParentView
{
    void getServiceDatas(ArrayList<ParentServiceBean> listBeans);
    void getResult(int result, String msg);
    void getMySubscriptDatas(SubscribeBean bean);
    void getShareUrl(QRCodeBean bean);
}
