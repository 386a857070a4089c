/*
 * Receives a list of receiving address beans and an int result from the add-address call.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ReceivingAddressBean;

import java.util.ArrayList;

public interface IUserAddressView extends IParentView
{
    void getUserAddressData(ArrayList<ReceivingAddressBean> listBeans);
    void getAddAddressResult(int result);
}
