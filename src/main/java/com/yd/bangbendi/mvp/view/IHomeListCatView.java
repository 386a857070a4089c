/*
 * Callbacks for a home category list. They deliver category, requirement-type, distribution,
 * pin-type and region lists, plus two generic methods that set or add a bottom list of any element
 * type.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.DistributionItemBean;
import com.yd.bangbendi.bean.HomeListCatBean;
import com.yd.bangbendi.bean.PinTypeBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;

import java.util.ArrayList;

import utils.OkhttpUtil;

public interface IHomeListCatView extends IParentView {

    void getlistCatData(ArrayList<HomeListCatBean> list);
    <T> void setBottomList(ArrayList<T> list, Class c) ;
    <T> void addBottomList(ArrayList<T> list, Class c) ;
    void  getTypeData(ArrayList<SubmitRequirementTypeBean> list) ;

    /**
     * The GetUrlMode value travels with the list, so one callback can take results that were
     * fetched under different OkhttpUtil modes.
     */
    void setDistribution(ArrayList<DistributionItemBean> list, OkhttpUtil.GetUrlMode urlMode) ;

    void setPinType(ArrayList<PinTypeBean> list);

    void setRegion(ArrayList<RegionBean> list);
}
