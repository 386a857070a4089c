/*
 * Single callback, replace, that takes an ELogin type. It does not extend IParentView, so no
 * loading or error callbacks come with it.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.Enum.ELogin;

public interface IPersonalCenterView{
    void replace(ELogin type);
}
