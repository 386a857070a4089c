/*
 * Supplies uid, ukey and address fields through bare-named string getters, with updatesuccess as
 * the callback.
 */
package com.yd.bangbendi.mvp.view;

public interface IUpdateAddressActView extends IParentView {
    String uid();

    String ukey();

    String username();

    String postcode();

    String address();

    void updatesuccess();
}
