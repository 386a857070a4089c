/*
 * Shows a horizontal row of seven titles above a frame holding one child fragment per title, all
 * inside a pull-to-refresh scroll view. onCreateView binds the views, then initList builds the
 * parallel title and fragment lists and shows the selected page. initAdapter then wires up the
 * title row. A title click hides the current page, shows or adds the chosen one and points
 * pull-to-refresh at it, so every page must implement OnRefreshListener2.
 */
package com.yd.bangbendi.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.ForumHoriCatAdapter;
import com.yd.bangbendi.adapter.HomeRecycleviewCatAdapter;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.custom.HorizontalListView;

import java.util.ArrayList;

/**
 * 首页精选
 */
public class MainFragmentSelling extends Fragment {
    private Context context;

    @Bind(R.id.scroll_view)
    PullToRefreshScrollView scrollView;
    @Bind(R.id.recycleView_cat)
    RecyclerView recycleViewCat;
    @Bind(R.id.horizonlist_cat)
    HorizontalListView horizonlistCat;
    @Bind(R.id.fl_layout)
    FrameLayout flLayout;

    private ArrayList<SubmitRequirementTypeBean> beans;
    private ArrayList<SubmitRequirementTypeBean> submitRequirementTypeBeen;
    private ForumHoriCatAdapter forumHoriCatAdapter;
    /**
     * Parallel lists: title i is the tab for fragment i, so both must keep the same length and
     * order.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept across view recreation, so a rebuilt view reopens the page chosen last.
     */
    private int seclectPosition = 0;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_selling, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // initList must run after ButterKnife.bind, since it uses scrollView and the fl_layout
        // container.
        initList();
        initAdapter();
        return view;
    }

    private void initList() {
        // Cleared first because onCreateView runs again for each new view; without this the lists
        // would grow by seven each time.
        mTitleList.clear();
        mFragments.clear();
        mTitleList.add("推荐");
        mTitleList.add("特色");
        mTitleList.add("特价");
        mTitleList.add("拼团");
        mTitleList.add("卡券");
        mTitleList.add("活动");
        mTitleList.add("优惠");
        mFragments.add(new BusinessRecommondFragment());
        mFragments.add(new BusinessCircleFeatureFragment());
        mFragments.add(new BusinessCircleSpecialSalFragment());
        mFragments.add(new BusinessCircleTuanGouFragment());
        mFragments.add(new BusinessCircleCardsFragment());
        mFragments.add(new BusinessCircleActiveFragment());
        mFragments.add(new BusinessCircleCouponFragment());
    // Fresh page instances are made on each call, and the selected one replaces whatever fl_layout
    // holds.
    currentFragment=mFragments.get(seclectPosition);

        replaceFragment(currentFragment);
        // Pull-to-refresh goes to the page shown, which must implement
        // OnRefreshListener2<ScrollView>.
        setonReshListener((PullToRefreshBase.OnRefreshListener2<ScrollView>) currentFragment);
    }

    private void initAdapter() {
        final HomeRecycleviewCatAdapter recycleviewCatAdapter = new HomeRecycleviewCatAdapter(context, mTitleList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycleViewCat.setLayoutManager(linearLayoutManager);
        recycleViewCat.setAdapter(recycleviewCatAdapter);
        recycleviewCatAdapter.setOnItemClickListener(new HomeRecycleviewCatAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int pos, String data) {
                // Example: clicking the third title (pos 2) hides the current page, shows the
                // BusinessCircleSpecialSalFragment instance and moves the refresh listener to it.
                seclectPosition = pos;
                Fragment fragment= mFragments.get(seclectPosition);
                showFragment(currentFragment,fragment);
                currentFragment=fragment;
                setonReshListener((PullToRefreshBase.OnRefreshListener2)mFragments.get(seclectPosition));
            }
        });
    }

    private void setonReshListener(PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener) {
        // BOTH enables pull-down and pull-up, so the page listener receives both
        // onPullDownToRefresh and onPullUpToRefresh.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(refreshListener);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes every page already in fl_layout before adding this one.
        transaction.replace(R.id.fl_layout,  fragment).commit();
    }
    /**
     * The page now visible in fl_layout; showFragment hides it when another title is chosen.
     */
    Fragment currentFragment;
    private void showFragment(Fragment form, Fragment to) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A page is added on its first selection and afterwards only shown again, so its fragment
        // and view stay alive while hidden instead of being recreated.
        if (!to.isAdded()) {
            transaction.hide(form).add(R.id.fl_layout, to).commit();
        } else {
            transaction.hide(form).show(to).commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the page fragments and title lists stay in their fields.
        ButterKnife.unbind(this);
    }
}
