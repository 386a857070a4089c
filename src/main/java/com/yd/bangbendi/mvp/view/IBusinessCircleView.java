/*
 * A business circle screen receives several separate lists: shops, activities, coupons, group
 * purchases, the main list, recommendations and top grid entries. Besides these data callbacks, it
 * exposes UI handles and takes a selected position.
 */
package com.yd.bangbendi.mvp.view;

import android.widget.BaseAdapter;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.BusinessCicleListBean;
import com.yd.bangbendi.bean.BusinessCircleTopGridDataBean;
import com.yd.bangbendi.bean.CircleActiveBean;
import com.yd.bangbendi.bean.CircleCouponBean;
import com.yd.bangbendi.bean.CircleGroupPurchaseBean;
import com.yd.bangbendi.bean.CircleShopsBean;
import com.yd.bangbendi.bean.RMDBusinessBean;

import java.util.ArrayList;

public interface IBusinessCircleView extends IParentView  {
    void getCircleShopsData(ArrayList<CircleShopsBean> data);
    void getCircleActiveData(ArrayList<CircleActiveBean> data);
    void getCircleCouponData(ArrayList<CircleCouponBean> data);
    void getCircleGroupPurchase(ArrayList<CircleGroupPurchaseBean> data);

    void getListData(ArrayList<BusinessCicleListBean> data);

    void getRecommondData(ArrayList<RMDBusinessBean> data);

    /**
     * These two getters let a caller reach the active fragment's BaseAdapter and the
     * pull-to-refresh ScrollView directly, rather than only pushing data into the view.
     */
    BaseAdapter getCurrentFragmentAdapter();
    PullToRefreshBase<ScrollView> getPullToRefreshBase();

    void selectPosition(int position);
    void getTopGridData(ArrayList<BusinessCircleTopGridDataBean> data);

}
