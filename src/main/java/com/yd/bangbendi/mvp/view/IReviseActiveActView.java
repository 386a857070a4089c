/*
 * Declares the form values an implementer supplies, all as strings except the int from getState,
 * and one receiveSuccess callback that takes a message string.
 */
package com.yd.bangbendi.mvp.view;

public interface IReviseActiveActView extends IParentView {
    String getAction();

    String getUuid();

    String getSecret();

    String getBegintime();

    String getActiveTitle();

    String getContent();

    int getState();

    String getRegion();

    String getNum();

    String getTelno();

    String getUpload();

    String getEventid();

    String getEndtime();
    void  receiveSuccess(String msg);
}
