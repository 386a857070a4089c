/*
 * Sets the distribution count bean.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.FenxiaoBean;

public interface IGoodsDistributionView extends IParentView {
    void setDistributionNum(FenxiaoBean data);
}
