/*
 * The view holds its own TokenBean through a getter and setter. It receives catalogs and
 * commodities, and exposes the current commodity list next to a notify method, the same pair the
 * yellow-page presenter uses to append pages.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.IntergralCommodityBean;
import com.yd.bangbendi.bean.TokenBean;

import java.util.ArrayList;

public interface IGoldCoinStoreView extends IParentView {

    TokenBean getTokenBean();
    void setTokenBean(TokenBean bean);
    void setShopCatAdapter(ArrayList<CatalogBean> catalogs);
    void setGoldMallInteralCommodityAdapter(ArrayList<IntergralCommodityBean> integrals);

    ArrayList<IntergralCommodityBean> getintergralCommoditys();
    void notifysetDateChangeAdapter(ArrayList<IntergralCommodityBean> mListData);
}
