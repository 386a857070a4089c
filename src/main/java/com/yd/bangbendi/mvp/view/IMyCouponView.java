package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyCouponBean;

import java.util.ArrayList;

public interface IMyCouponView extends IParentView {

    /**
     * @param action the tab's action the list was requested for
     */
    void getDatas(ArrayList<MyCouponBean> list, String action);
    /**
     * Error106 here, not onError106; the name must match exactly.
     */
    void Error106();
}
