/*
 * Tells the card screen that a commit or an image deletion succeeded.
 */
package com.yd.bangbendi.mvp.view;

public interface ICreateBusinessCardView extends IParentView {
    void commitSuccess();
    void deleteImgSuccess();
}
