/*
 * Contract for a published-requirement list. A getter exposes the pull-to-refresh widget.
 * Callbacks deliver the list bean, integer codes for confirm-finish, delete and choose outcomes,
 * and candidate companies to choose from.
 */
package com.yd.bangbendi.mvp.view;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.ChooseCompanyListBean;
import com.yd.bangbendi.bean.PublishRequirementListBean;

import java.util.ArrayList;

public interface IPublishRequirementListView extends IParentView {

    PullToRefreshBase<ScrollView> getPullToRefreshBase();

    void getRequirementListData(PublishRequirementListBean data);

    /**
     * Outcomes come back as plain ints, so the receiver must interpret each code itself.
     */
    void getConfirmFinishResult(int state);

    void getDeleteResult(int code);

    void getChooseResult(int code);

    void getChooseCompany(ArrayList<ChooseCompanyListBean> data);

}
