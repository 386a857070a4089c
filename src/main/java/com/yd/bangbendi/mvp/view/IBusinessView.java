/*
 * A business page receives its bean, ad list, company link, shop list and a distribution signal. A
 * generic addFragment accepts any Serializable together with a Class token.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.AdgetBean;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.bean.BusinessShopListBean;
import com.yd.bangbendi.bean.CompanyLinkBean;

import java.io.Serializable;
import java.util.ArrayList;

public interface IBusinessView extends IParentView {

    void setDate(BusinessBean bean);
    void getADInfos(ArrayList<AdgetBean> data);
    void companyLink(CompanyLinkBean bean);
    void shopList(ArrayList<BusinessShopListBean> data);
    void distribution();

    <T extends Serializable> void addFragment(T fragment, Class cla);

}
