/*
 * A review detail screen sets the top counts bean. Review lists arrive through setAdapter for the
 * first load and notifyAdapter for later updates.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessReviewDetailBean;
import com.yd.bangbendi.bean.BusinessReviewNumberBean;

import java.util.ArrayList;

public interface IBusinessReviewDetailView extends IParentView {
    void setAdapter(ArrayList<BusinessReviewDetailBean> bean);
    void setTop(BusinessReviewNumberBean bean);
    void notifyAdapter(ArrayList<BusinessReviewDetailBean> bean);
}
