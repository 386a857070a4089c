/*
 * Single callback that hands over the red detail bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RedDetailBean;

public interface IRedDetailView extends IParentView {

    void setDate(RedDetailBean redBean);
}
