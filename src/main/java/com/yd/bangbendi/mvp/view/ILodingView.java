/*
 * Single callback, logAfter. Unlike most interfaces here it does not extend IParentView, so
 * implementers get no loading or error callbacks.
 */
package com.yd.bangbendi.mvp.view;

public interface ILodingView {
    void logAfter();
}
