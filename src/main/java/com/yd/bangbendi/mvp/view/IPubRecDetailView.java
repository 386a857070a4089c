/*
 * Callbacks for a detail screen that deliver three independent lists: shop categories for a
 * horizontal strip, search results and grid items.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.PubRecGridBean;
import com.yd.bangbendi.bean.PubRecSearchBean;

import java.util.ArrayList;

public interface IPubRecDetailView extends IParentView {
    /**
     * Each list has its own callback, so the three can arrive in any order and fill separately.
     */
    void getHorizontalData(ArrayList<BusinessDetailShopCat> list);
    void getSearchData(ArrayList<PubRecSearchBean> list);
    void getGridData(ArrayList<PubRecGridBean> list);
}
