package com.yd.bangbendi.mvp.view;

/**
 * Declares no methods and does not extend IParentView.
 */
public interface IFragmentOneView  {
}
