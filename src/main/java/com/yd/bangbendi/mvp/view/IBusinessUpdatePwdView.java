/*
 * The view supplies the old and new passwords and is told when the update succeeds.
 */
package com.yd.bangbendi.mvp.view;

public interface IBusinessUpdatePwdView extends IParentView {
    void updatePwdSuccess();
    String getOldPwd();
    String getNewPwd();
}
