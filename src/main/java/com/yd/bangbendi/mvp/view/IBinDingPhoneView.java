/*
 * Single callback reporting that phone binding succeeded.
 */
package com.yd.bangbendi.mvp.view;

public interface IBinDingPhoneView extends IParentView {
    void setBindingSuccess();
}
