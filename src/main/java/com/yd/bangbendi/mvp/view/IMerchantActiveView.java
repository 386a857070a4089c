/*
 * Callbacks that deliver a list of merchant activities, plus a separate Error106 callback
 * alongside the inherited showError.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantActiveBean;

import java.util.ArrayList;

public interface IMerchantActiveView extends IParentView {

    void setMerchantActiveDate(ArrayList<MerchantActiveBean> merchantActiveList);

    void Error106();
}
