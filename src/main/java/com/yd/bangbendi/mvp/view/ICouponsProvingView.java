/*
 * Reports success with a message and delivers a code string.
 */
package com.yd.bangbendi.mvp.view;

public interface ICouponsProvingView extends IParentView {
    void receiveSuccess(String message);
    void getCode(String text);
}
