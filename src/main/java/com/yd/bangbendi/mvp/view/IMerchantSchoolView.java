/*
 * Callbacks for a merchant school screen: a menu list, an article list for the adapter, and a
 * catalog list of categories.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantSchoolBean;
import com.yd.bangbendi.bean.MerchantSchoolCatBean;
import com.yd.bangbendi.bean.MerchantSchoolListBean;

import java.util.ArrayList;

public interface IMerchantSchoolView extends IParentView {

    void getDatas(ArrayList<MerchantSchoolBean> merchantSchoolMenu);
    void setAdapter(ArrayList<MerchantSchoolListBean> merchantSchoolList);
    void getCatList(ArrayList<MerchantSchoolCatBean.CatalogBean> catalog);

}
