package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyCouponBean;

import java.util.ArrayList;

public interface IMyCouponView extends IParentView {

    void getDatas(ArrayList<MyCouponBean> list);
    /**
     * Error106 here, not onError106; the name must match exactly.
     */
    void Error106();
}
