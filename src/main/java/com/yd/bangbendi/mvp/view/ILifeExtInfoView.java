/*
 * Single callback that reports an outcome as an integer state plus a message.
 */
package com.yd.bangbendi.mvp.view;

public interface ILifeExtInfoView extends IParentView {
   void onResultState(int state, String message);
}
