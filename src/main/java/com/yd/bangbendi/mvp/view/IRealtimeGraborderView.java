/*
 * Callbacks that deliver real-time grab orders and the integer status of a grab attempt.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RealtimeGrabOrderBean;

import java.util.ArrayList;

public interface IRealtimeGraborderView extends IParentView {

    void setData(ArrayList<RealtimeGrabOrderBean> beans);
    void GrabOrderOK(int status);
}
