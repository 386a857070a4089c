/*
 * Getters supply the user id, key, current password and new password for a password change.
 * Callbacks report success or Error106.
 */
package com.yd.bangbendi.mvp.view;

public interface IModifyUserPasswordActView extends IParentView {
    String uid();
    String ukey();
    String password();
    String newpassword();
    void updatePwdSuccess();//修改密码成功
    void Error106();
}
