/*
 * Used by a shop screen that receives two lists: the shop's categories and its activity beans.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;

import java.util.ArrayList;

public interface IActivityShopCatView extends IParentView {
    void setShopCatDate(ArrayList<BusinessDetailShopCat> data);
    void setActivityDate(ArrayList<BsActivityBean> data);
}
