/*
 * Combines a query with several callbacks: getLifes returns a UserCompanyBean list from the
 * implementer, while the others push company lists, category types, regions, hot data or two id
 * strings in.
 */
package com.yd.bangbendi.mvp.view;

import bean.UserCompanyBean;

import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.LifehotDataBean;
import com.yd.bangbendi.bean.LocalRegionBean;

import java.util.ArrayList;

public interface ITradingAreaView extends IParentView {
    void notifysetDateChangeAdapter(ArrayList<UserCompanyBean> arrayLists);
    ArrayList<UserCompanyBean> getLifes();
    void setdate(String productprodid, String productusercatid);
    void setLifeAdapter(ArrayList<UserCompanyBean> arrListBeanses);
    void setStyleAdapter(ArrayList<LifeCatBean.LifeCateType> arrayList);
    void setLocalRegionAdapter(ArrayList<LocalRegionBean.loclAllRegion> arrayList);
    void getLifeHotData(ArrayList<LifehotDataBean> lifehotDataBeans);
}
