/*
 * Exposes link form values as string getters and takes one success message through receiveSuccess.
 */
package com.yd.bangbendi.mvp.view;

public interface IReviseDiyLinkActView extends IParentView {
    String getUuid();

    String getSecret();

    String getId_N();

    String getUpload();

    String getLinkTitle();

    String getAction();


    String getLink();
    void receiveSuccess(String msg);
}
