/*
 * Receives category, region and institution list data, and exposes getInstitution, which returns
 * an InstitutionListBean list; setYellowPageListAdapter and notifysetDateChangeAdapter both take
 * that same bean type.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.InstitutionCatBean;
import com.yd.bangbendi.bean.InstitutionListBean;
import com.yd.bangbendi.bean.LocalRegionBean;

import java.util.ArrayList;

public interface IYellowPageListView extends IParentView {
    void setYellowPageCatAdapter(ArrayList<InstitutionCatBean> instionCategoryBeans);
    void setLocalRegionAdapter(ArrayList<LocalRegionBean.loclAllRegion> locRegion);
    void setYellowPageListAdapter(ArrayList<InstitutionListBean> institutionListBeans);
    void notifysetDateChangeAdapter(ArrayList<InstitutionListBean> arrayList);
    ArrayList<InstitutionListBean> getInstitution();
}
