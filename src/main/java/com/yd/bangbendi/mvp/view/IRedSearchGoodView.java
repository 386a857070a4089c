/*
 * Its one callback is generic in T with no bound, so any object can be passed and the receiver
 * must know its runtime type.
 */
package com.yd.bangbendi.mvp.view;

public interface IRedSearchGoodView extends IParentView {

    <T> void setData(T t);
}
