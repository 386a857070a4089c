/*
 * Receives data pushed into an implementer: a region list, an area price bean, a dictionary bean,
 * a list of sort price entries from AdsInfoBean, and an order-creation success message.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.AdsInfoBean;
import com.yd.bangbendi.bean.LocalRegionBean;

import java.util.ArrayList;

public interface IReviseAdsView extends IParentView {
    void setLocalRegionAdapter(ArrayList<LocalRegionBean.loclAllRegion> locRegion);
    void createOreaderSuccess(String msg);
    void setAdsInfoAreaPriceBean(AdsInfoBean.AreaPriceBean bean);
    void setAdsInfoDictBean(AdsInfoBean.DictBean bean);
    void setAdsInfoSortPriceBean(ArrayList<AdsInfoBean.SortPriceBean> AdsInfoSortPriceBeans);


}
