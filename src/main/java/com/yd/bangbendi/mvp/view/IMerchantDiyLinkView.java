/*
 * Callbacks that deliver a list of merchant custom links, plus a separate Error106 callback
 * alongside the inherited showError.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantDiyLinkBean;

import java.util.ArrayList;

public interface IMerchantDiyLinkView extends IParentView {

    void setMerchantDiyLinkDate(ArrayList<MerchantDiyLinkBean> merchantDiyLinktList);

    void Error106();
}
