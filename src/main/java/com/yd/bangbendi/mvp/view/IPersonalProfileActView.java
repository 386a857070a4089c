/*
 * Getters supply the user id, key, profile fields and an upload value for a profile update.
 * updateSuccess reports completion.
 */
package com.yd.bangbendi.mvp.view;

public interface IPersonalProfileActView extends IParentView {

    String uid();
    String username();
    String gender();
    String address();
    String postcode();
    String card();
    String alipay();
    String upload();
    String ukey();
    void updateSuccess();//会员信息修改成功
}
