/*
 * Receives search results and category lists pushed into an implementer; every method returns void
 * and takes either a List or an ArrayList of beans.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.SearchBusinessBean;
import com.yd.bangbendi.bean.SearchGroupBean;
import com.yd.bangbendi.bean.SearchOKYellowBean;
import com.yd.bangbendi.bean.StoreCatBean;

import java.util.ArrayList;
import java.util.List;

public interface ISearchView extends IParentView {

    /**
     * The index result arrives as a List of nested ParentServiceBean.ServiceBean.ListBean items,
     * while the other three search callbacks take ArrayLists.
     */
    void searIndexSuccess(List<ParentServiceBean.ServiceBean.ListBean> listBean);
    void searYellowSuccess(ArrayList<SearchOKYellowBean> listBean);
    void searBusinessSuccess(ArrayList<SearchBusinessBean> listBean);
    void searGroupSuccess(ArrayList<SearchGroupBean> listBean);


    void setGroupCat(ArrayList<GroupsCatBean> catBeccans);

    void setStore(ArrayList<StoreCatBean> storeCatBeans);

    void setLifeCat(ArrayList<LifeCatBean.LifeCateType> lifecats);

    void getServiceLists(ArrayList<ParentServiceBean> listBeans);


}
