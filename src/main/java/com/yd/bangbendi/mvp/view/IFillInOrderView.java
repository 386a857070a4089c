/*
 * Order form getters supply quantity, product name, price, shop id, user id and a message. The
 * view also receives a UserBean and a success signal.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.UserBean;

public interface IFillInOrderView extends IParentView {
    void receiveSuccess();
    String getNum();
    String getPnaem();
    String getPrice();
    String getShopid();
    String getUid();

    String getMessage();

    void setUserBean(UserBean bean);
}
