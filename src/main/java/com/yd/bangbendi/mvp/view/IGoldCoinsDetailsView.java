/*
 * Takes one gold coins detail bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GoldCoinsDetailsBean;

public interface IGoldCoinsDetailsView extends IParentView  {
    void setGoldCoins(GoldCoinsDetailsBean bean);
}
