/*
 * Getters supply the user id, key and account fields for an account update, and updatesuccess
 * reports completion.
 */
package com.yd.bangbendi.mvp.view;

public interface IModifyZFBAccountActView extends IParentView {
    String uid();

    String username();

    String alipay();

    String address();

    String card();

    String ukey();

    void updatesuccess();//会员信息修改成功

}
