/*
 * Exchange entries arrive as one list.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GoldExchangeBean;

import java.util.ArrayList;

public interface IGoldExchangeView extends IParentView {
    void getDatas(ArrayList<GoldExchangeBean> data);
}
