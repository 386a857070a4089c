/*
 * Shows the current user's published requirements in two tabs, loaded through
 * PublishRequirementListPresenter. onCreate binds the views, reads the user record through
 * MySharedData and requests the TASKLIST data. The same request repeats on pull-down and after a
 * successful delete or finish. The results come back through the IPublishRequirementListView
 * callbacks: getRequirementListData stores the bean and opens tab 0, while delete and finish
 * outcomes go to the single ONDeleteStateListener.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.bean.ChooseCompanyListBean;
import com.yd.bangbendi.bean.PublishRequirementListBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.user.NoUserOrdersFragment;
import com.yd.bangbendi.fragment.user.UserOrdersFragment;
import com.yd.bangbendi.mvp.presenter.PublishRequirementListPresenter;
import com.yd.bangbendi.mvp.view.IPublishRequirementListView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 发布的需求列表
 */
public class PublishRequirementListActivity extends ParentFragmentActivity implements
        IPublishRequirementListView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_requirement)
    TextView tvRequirement;
    @Bind(R.id.rl_add)
    FrameLayout rlAdd;
    @Bind(R.id.rl_noorders)
    RelativeLayout rlNoorders;
    @Bind(R.id.rl_orders)
    RelativeLayout rlOrders;
    @Bind(R.id.pull_scroll)
    PullToRefreshScrollView pullScroll;
    /**
     * Holds this activity, set in onCreate. It is used for presenter calls, MySharedData reads and
     * intents.
     */
    private Context context;
    /**
     * Null until the first getRequirementListData call; addFragment passes it on as it stands.
     */
    private PublishRequirementListBean MyRequireBean;

    /**
     * Cached tab fragments, replaced by new instances in addFragment once they are already added.
     */
    NoUserOrdersFragment noUserOrdersFragment;
    UserOrdersFragment userOrdersFragment;

    /**
     * Set only in onPullDownToRefresh, so getPullToRefreshBase returns null for the initial NORMAL
     * load.
     */
    private PullToRefreshBase<ScrollView> myrefreshView;

    /**
     * Created when the activity is constructed with this as its view, so it exists before onCreate
     * runs.
     */
    private PublishRequirementListPresenter presenter = new PublishRequirementListPresenter(this);

    /**
     * Holds the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy.
     */
    protected static PublishRequirementListActivity activity;

    /**
     * Set in onDestroy so that a list result arriving later still stores its data but commits no
     * fragment transaction.
     */
    private boolean destroyed;

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        return myrefreshView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishrequirementlist);
        ButterKnife.bind(this);
        activity = this;
        context = this;

        UserBean bean = new UserBean();
        bean = MySharedData.getAllDate(context, bean);
        // The initial load uses NORMAL mode; a pull-down repeats the same request with PULL_DOWN.
        presenter.getPublishRequirementListData(context, ConstansYdt.tokenBean, bean.getUid(), "TASKLIST", "", OkhttpUtil.GetUrlMode.NORMAL);
        // PULL_FROM_START enables only the pull-down gesture, which is why onPullUpToRefresh is
        // left empty.
        pullScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // bean is reassigned above, so it is not effectively final; this final copy lets the
        // anonymous listener capture it.
        final UserBean finalBean = bean;
        pullScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The refresh view is stored before the request, so getPullToRefreshBase returns
                // it from this point on.
                myrefreshView = refreshView;
                presenter.getPublishRequirementListData(context, ConstansYdt.tokenBean, finalBean.getUid(), "TASKLIST", "", OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });

    }

    /**
     * Tag 0 shows NoUserOrdersFragment and tag 1 shows UserOrdersFragment. The chosen tab gets
     * #ffbd3c and the other gets #ffa900. Each fragment is reused unless it is already added, in
     * which case a new one is created. Its bundle
     * carries the current MyRequireBean under "data", which may still be null before the first
     * load.
     */
    private void addFragment(int tag) {
        Fragment fm = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", MyRequireBean);
        if (tag == 0) {
            rlNoorders.setBackgroundColor(Color.parseColor("#ffbd3c"));
            rlOrders.setBackgroundColor(Color.parseColor("#ffa900"));
            if (noUserOrdersFragment == null || noUserOrdersFragment.isAdded()) {
                noUserOrdersFragment = new NoUserOrdersFragment();

            }
            fm = noUserOrdersFragment;
        } else if (tag == 1) {
            rlNoorders.setBackgroundColor(Color.parseColor("#ffa900"));
            rlOrders.setBackgroundColor(Color.parseColor("#ffbd3c"));
            if (userOrdersFragment == null || userOrdersFragment.isAdded()) {
                userOrdersFragment = new UserOrdersFragment();
            }
            fm = userOrdersFragment;
        }
        // An added fragment was swapped for a new one above, so setArguments meets no active
        // fragment. Should it throw, the exception is only printed and the replace still runs.
        try {
            fm.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentManager fmmanager = getSupportFragmentManager();

        // replace drops whatever fragment is in rl_add. commitAllowingStateLoss lets the commit go
        // through even after the state has been saved, for example when data arrives while the
        // activity is in the background.
        fmmanager.beginTransaction().replace(R.id.rl_add, fm).commitAllowingStateLoss();
    }

    @OnClick({R.id.iv_back, R.id.tv_requirement, R.id.rl_noorders, R.id.rl_orders})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_requirement:
                startActivity(new Intent(context, SelectServiceTypeActivity.class));
                break;
            case R.id.rl_noorders:
                // addFragment sets these same colors again; tag 0 is the no-orders tab and tag 1
                // the orders tab.
                rlNoorders.setBackgroundColor(Color.parseColor("#ffbd3c"));
                rlOrders.setBackgroundColor(Color.parseColor("#ffa900"));
                addFragment(0);
                break;
            case R.id.rl_orders:
                rlNoorders.setBackgroundColor(Color.parseColor("#ffa900"));
                rlOrders.setBackgroundColor(Color.parseColor("#ffbd3c"));
                addFragment(1);
                break;
            default:
                break;
        }
    }


    @Override
    public void getRequirementListData(PublishRequirementListBean beans) {
        MyRequireBean = new PublishRequirementListBean();
        MyRequireBean = beans;
        // The bean is kept even after destroy, and only the UI update is skipped.
        if (destroyed)
            return;
        addFragment(0);
    }

    @Override
    public void getChooseCompany(ArrayList<ChooseCompanyListBean> beans) {

    }

    @Override
    public void getChooseResult(int status) {

    }

    @Override
    public void getDeleteResult(int status) {
        // Status 0 counts as success: the list is reloaded with the same query as onCreate and
        // true is reported. Any other status reports false. With no listener set, nothing is
        // reported.
        if (status == 0) {
            UserBean bean = new UserBean();
            bean = MySharedData.getAllDate(context, bean);
            presenter.getPublishRequirementListData(context, ConstansYdt.tokenBean, bean.getUid(), "TASKLIST", "", OkhttpUtil.GetUrlMode.NORMAL);
            if (deleteStateListener != null)
                deleteStateListener.state(true);
        } else if (deleteStateListener != null)
            deleteStateListener.state(false);

    }

    @Override
    public void getConfirmFinishResult(int status) {
        // Finish results follow the same rule as deletes and report through the same
        // deleteStateListener.
        if (status == 0) {
            UserBean bean = new UserBean();
            bean = MySharedData.getAllDate(context, bean);
            presenter.getPublishRequirementListData(context, ConstansYdt.tokenBean, bean.getUid(), "TASKLIST", "", OkhttpUtil.GetUrlMode.NORMAL);
            if (deleteStateListener != null)
                deleteStateListener.state(true);
        } else if (deleteStateListener != null)
            deleteStateListener.state(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // The static reference is cleared only while it still points here, so a newer instance's
        // reference survives the older instance's onDestroy.
        if (activity == this)
            activity = null;
        super.onDestroy();
    }

    /**
     * Reads the uid again on each call and sends it to the presenter with orderId and the
     * TASKDELETE action.
     */
    public void deleteOrder(String orderId) {
        UserBean bean = new UserBean();
        bean = MySharedData.getAllDate(context, bean);
        presenter.getDeleteResult(context, ConstansYdt.tokenBean, bean.getUid(), "TASKDELETE", orderId);

    }

    /**
     * Same pattern as deleteOrder, but with the FINISHED_SYCCESS action; the outcome is handled by
     * getConfirmFinishResult.
     */
    public void ConfirmFinish(String orderId) {
        UserBean bean = new UserBean();
        bean = MySharedData.getAllDate(context, bean);
        presenter.getConfirmFinishResult(context, ConstansYdt.tokenBean, bean.getUid(), "FINISHED_SYCCESS", orderId);


    }

    /**
     * Only one listener is held; each setDeleteStateListener call replaces it, and null turns off
     * notification.
     */
    private ONDeleteStateListener deleteStateListener;

    public void setDeleteStateListener(ONDeleteStateListener listener) {
        deleteStateListener = listener;
    }

    /**
     * state gets true when the delete or finish status was 0, and false for any other status.
     */
    public interface ONDeleteStateListener {
        void state(boolean isDeleteSucceed);
    }
}
