/*
 * A grab-order list view that also exposes its pull-to-refresh ScrollView. SureFinishedResult
 * reports an int code back to the view.
 */
package com.yd.bangbendi.mvp.view;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.BusinessGrabOrderBean;

import java.util.ArrayList;

public interface IBusinessGraborderView extends IParentView {
    void getGraborderLiatData(ArrayList<BusinessGrabOrderBean> data);

    PullToRefreshBase<ScrollView> getPullToRefreshBase();

    void SureFinishedResult(int code);
}
