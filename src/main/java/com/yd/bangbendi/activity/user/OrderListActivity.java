/*
 * Shows a title bar, three tab layouts and three order-list fragments that take turns inside one
 * container, choosing the fragment from the tab the user taps. onCreate binds the views and reads
 * the list type from the intent. It then calls initView, which builds the fragment list, puts the
 * first fragment into fl_add and points the pull-to-refresh scroll view at it. Later taps go
 * through onClick, which marks the tab and has showFragment hide the current fragment and add or
 * show the chosen one. onClick then moves the refresh listener to the chosen fragment, keeping
 * mCurFragment and seclectPosition in step.
 */
package com.yd.bangbendi.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.yd.bangbendi.fragment.user.UserHaveFinishedFragment;
import com.yd.bangbendi.fragment.user.UserHavePaidFragment;
import com.yd.bangbendi.fragment.user.UserNoPaidFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends ParentFragmentActivity {

    /**
     * Values of the "listtype" intent extra; any value other than ORDER_SHOPS is handled like
     * ORDER_USER when the fragments get their arguments.
     */
    public static final int ORDER_SHOPS = 1;
    public static final int ORDER_USER = 0;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rl_group)
    RelativeLayout rlGroup;
    @Bind(R.id.tv_already_paid)
    TextView tvAlreadyPaid;
    @Bind(R.id.rl_already_paid)
    RelativeLayout rlAlreadyPaid;
    @Bind(R.id.tv_no_payment)
    TextView tvNoPayment;
    @Bind(R.id.rl_no_payment)
    RelativeLayout rlNoPayment;
    @Bind(R.id.tv_complete)
    TextView tvComplete;
    @Bind(R.id.rl_complete)
    RelativeLayout rlComplete;
    @Bind(R.id.fl_add)
    FrameLayout flAdd;
    @Bind(R.id.pull_sc_find)
    PullToRefreshScrollView pullScFind;
    Fragment mCurFragment;
    /**
     * Set from the intent in onCreate before initView runs, because replaceFragment and
     * showFragment read it.
     */
    int listtype;
    /**
     * Tab layouts in the order seleItem walks them; each must have at least two children, the
     * first enabled or disabled with the tab and the second shown only on the selected tab.
     */
    private ArrayList<RelativeLayout> arrayRl = new ArrayList<>();
    /**
     * Indexed by seclectPosition in the order added in initView; every entry is cast to
     * OnRefreshListener2, so each fragment must implement it.
     */
    private List<Fragment> mFragments;
    /**
     * Starts at 0, so the first fragment shown is index 0; a tap that is not a tab leaves it
     * unchanged.
     */
    private int seclectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        // Must follow setContentView so that every required view exists when it is bound.
        ButterKnife.bind(this);
        listtype = getIntent().getIntExtra("listtype", ORDER_USER);
        initView();
    }

    /**
     * Mode BOTH enables pulling from the top and from the bottom; the listener is the visible
     * fragment, so its callbacks handle both gestures.
     */
    private void setonReshListener(PullToRefreshBase.OnRefreshListener2<ScrollView> l) {
        pullScFind.setMode(PullToRefreshBase.Mode.BOTH);
        pullScFind.setOnRefreshListener(l);
    }


    private void initView() {
        tvTitle.setText("订单列表");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        arrayRl.add(rlAlreadyPaid);
        arrayRl.add(rlNoPayment);
        arrayRl.add(rlComplete);
        mFragments = new ArrayList<>();
        mFragments.add(new UserNoPaidFragment());
        mFragments.add(new UserHavePaidFragment());
        mFragments.add(new UserHaveFinishedFragment());
        //注意当Fragment多的时候就不要用replace了，不然一直在重新加载页面
        mCurFragment = mFragments.get(seclectPosition);
        // Only this first display uses replace; later switches go through showFragment, which
        // hides and adds fragments so that each one is kept rather than rebuilt.
        replaceFragment(mCurFragment);
        setonReshListener((UserNoPaidFragment)mFragments.get(0));
    }

    /**
     * 替换片段
     */
    private void replaceFragment(Fragment fragment) {
        // Arguments go to mCurFragment, not to the parameter; initView sets both to the same
        // fragment before the call. For example, an intent listtype of 1 gives the fragment
        // listtype 1, while 0 or any other value gives 2.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (listtype == ORDER_SHOPS) {
            Bundle bundle = new Bundle();
            bundle.putInt("listtype", ORDER_SHOPS);
            mCurFragment.setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("listtype", 2);
            mCurFragment.setArguments(bundle);
        }

        transaction.replace(R.id.fl_add, fragment).commit();

    }

    /**
     * 显示片段
     */
    private void showFragment(Fragment from, Fragment to) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment is added only on its first display, with its arguments set before commit; on
        // later displays the existing instance is shown again and keeps the arguments it already
        // has.
        if (!to.isAdded()) {
            FragmentTransaction fragmentTransaction = transaction.hide(from).add(R.id.fl_add, to);
            if (listtype == ORDER_SHOPS) {
                Bundle bundle = new Bundle();
                bundle.putInt("listtype", ORDER_SHOPS);
                to.setArguments(bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("listtype", 2);
                to.setArguments(bundle);
            }
            fragmentTransaction.commit();
        } else {
            // When from and to are the same fragment, as on a tap of the current tab, one
            // transaction hides and shows it, so it stays visible.
            transaction.hide(from).show(to).commit();
        }
    }


    /**
     * 另一种选择方式，可以使用Selector控件来实现Item选中
     */
    private void seleItem(RelativeLayout select) {
        // A null tab changes nothing. The chosen tab and its first child are disabled, so the tab
        // takes no further clicks, and its second child is shown; every other tab is re-enabled
        // and its second child is gone.
        if (select != null) {
            for (RelativeLayout child : arrayRl) {
                if (child == select) {
                    child.setEnabled(false);
                    child.getChildAt(0).setEnabled(false);
                    child.getChildAt(1).setVisibility(View.VISIBLE);
                } else {
                    child.setEnabled(true);
                    child.getChildAt(0).setEnabled(true);
                    child.getChildAt(1).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 标题的单击事件
     */
    @OnClick({R.id.ll_title_left,R.id.rl_already_paid,R.id.rl_no_payment,R.id.rl_complete})
    public void onClick(View view) {
        // Tabs set the index into mFragments: rlAlreadyPaid gives 0, rlNoPayment 1 and rlComplete
        // 2. The back area calls finish and still runs the code after the switch with the index
        // unchanged.
        switch (view.getId()) {
            // back
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_already_paid:
                seleItem((RelativeLayout)view);
                seclectPosition = 0;
                break;
            case R.id.rl_no_payment:
                seleItem((RelativeLayout)view);
                seclectPosition=1;
                break;
            case R.id.rl_complete:
                seleItem((RelativeLayout)view);
                seclectPosition=2;
                break;
            default:
                break;
        }
        // mCurFragment is updated only after showFragment, which needs the old fragment in order
        // to hide it.
        Fragment fragment = mFragments.get(seclectPosition);
        showFragment(mCurFragment, fragment);
        mCurFragment = fragment;
        setonReshListener((PullToRefreshBase.OnRefreshListener2)mFragments.get(seclectPosition));

    }
}
