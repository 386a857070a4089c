/*
 * One parameterless callback, setUpurl.
 */
package com.yd.bangbendi.mvp.view;

public interface IBusinessInsertView extends IParentView {
    void setUpurl();
}
