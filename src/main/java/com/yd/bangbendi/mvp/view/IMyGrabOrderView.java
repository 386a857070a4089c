/*
 * Single callback that hands over the user's grabbed-order list.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyGrabOrderBean;

import java.util.ArrayList;

public interface IMyGrabOrderView extends IParentView {
    void setData(ArrayList<MyGrabOrderBean> beans);
}
