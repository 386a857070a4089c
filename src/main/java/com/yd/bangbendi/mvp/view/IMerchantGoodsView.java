/*
 * Callbacks that deliver a list of merchant goods, plus a separate Error106 callback alongside the
 * inherited showError.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantGoodsBean;

import java.util.ArrayList;

public interface IMerchantGoodsView extends IParentView {

    void setMerchantGoodsDate(ArrayList<MerchantGoodsBean> merchantGoodsList);

    void Error106();
}
