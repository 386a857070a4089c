/*
 * Declares two no-argument callbacks, deleteOk and confirm.
 */
package com.yd.bangbendi.mvp.view;

public interface IUserPublishDetailView extends IParentView
{
    void   deleteOk();
    void   confirm();
}
