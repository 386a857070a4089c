/*
 * Shows the square screen: a ranking list, two tabs whose contents are child fragments, and
 * shortcut buttons that open other activities. onCreateView binds the views, registers the tab
 * labels and markers used by selectItem, creates both child fragments and places the one at
 * seclectPosition into fl_layout. Tapping a tab moves the highlight, makes that child the listener
 * of the shared pull-to-refresh scroll view, and hides the old child while adding or showing the
 * new one, with mCurFragment tracking the visible child. The earn-gold and cash buttons first
 * check for a stored user id and send the user to login when it is empty.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ForumActivity;
import com.yd.bangbendi.activity.GoldCoinStoreActivity;
import com.yd.bangbendi.activity.MyAskInviteActivity;
import com.yd.bangbendi.activity.SearchActivity;
import com.yd.bangbendi.activity.ToSubscribeActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.RankingAdapter;
import com.yd.bangbendi.bean.RankingBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import utils.MySharedData;

import view.MyListView;

public class SquareFragment extends ParentFragment {

    @Bind(R.id.iv_elite)
    ImageView ivElite;
    @Bind(R.id.iv_strange)
    ImageView ivStrange;
    @Bind(R.id.lv_ranking)
    MyListView lvRanking;
    @Bind(R.id.pull_sc_find)
    PullToRefreshScrollView pullScFind;
    /**
     * JSON array text that initDate parses into rankingBeans.
     */
    private String arrayDate = "";
    /**
     * Request code passed to the login screen when a gold action needs a signed-in user.
     */
    private int REQUEST_CODE_FIND = 10;

    @Bind(R.id.tv_elite)
    TextView tvElite;
    @Bind(R.id.tv_strange)
    TextView tvStrange;
    /**
     * Rows for the ranking list; rebuilt on each initDate call and handed to a new adapter in
     * setDate.
     */
    private ArrayList<RankingBean> rankingBeans;


    /**
     * Child fragments for the tabs, index 0 for elite posts and index 1 for strange posts;
     * seclectPosition indexes into this list.
     */
    private List<Fragment> mFragments;
    /**
     * Tab labels and markers compared by identity in selectItem; filled in onCreateView in the
     * same order as mFragments.
     */
    private List<TextView> textList = new ArrayList<>();
    private List<ImageView> imageviewList = new ArrayList<>();
    //当前显示的fragment
    Fragment mCurFragment;
    /**
     * Index of the selected tab; as a plain field it survives view recreation, so a rebuilt view
     * opens the child at the last chosen index.
     */
    private int seclectPosition = 0;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return View.inflate(getContext(), R.layout.fragment_square, null);
    }

    @Override
    protected void initDate(Context context) {

        // Each array element is turned back into its JSON string and read by Gson into a
        // RankingBean; a JSONException ends the loop and leaves rankingBeans with the rows parsed
        // before the failure, or none if the text is not an array at all.
        Gson gson = new Gson();
        rankingBeans = new ArrayList<RankingBean>();
        try {
            JSONArray array = new JSONArray(arrayDate);
            for (int i = 0; i < array.length(); i++) {
                RankingBean rankingBean = gson.fromJson(array.get(i).toString(), RankingBean.class);
                rankingBeans.add(rankingBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void getDate(Context context) {

    }

    @Override
    protected void setDate() {
        // lvRanking must already be bound here or this call fails with a NullPointerException.
        lvRanking.setAdapter(new RankingAdapter(rankingBeans, getContext()));
    }

    @Override
    protected void setTitle(ITitleMain iTitleMain) {

    }

    /**
     * Mode.BOTH lets the scroll view fire both pull-down and pull-up; setting a listener replaces
     * the previous one, so only the current child receives refresh events.
     */
    private void setonReshListener(PullToRefreshBase.OnRefreshListener2<ScrollView> listener2) {
        pullScFind.setMode(PullToRefreshBase.Mode.BOTH);
        pullScFind.setOnRefreshListener(listener2);
    }

    @OnClick({R.id.tv_more, R.id.ll_gold_shop, R.id.iv_shopping_img, R.id.rl_earn_gold, R.id.iv_earn_img, R.id.rl_get_gold, R.id.iv_take_img, R.id.rl_subscription_center, R.id.rl_all_classification, R.id.rl_elite, R.id.rl_strange})
    public void onClick(View v) {
        // One Intent serves every branch, each setting its own target class; the two tab branches
        // leave it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_more://本地论坛
                intent.setClass(getContext(), ForumActivity.class);
                // The forum screen receives the result of PratGetUtil.getModule under the extra
                // key "date".
                intent.putExtra("date", PratGetUtil.getModule(26, "本地论坛"));
                startActivity(intent);
                break;

            // No break: the gold shop row falls through to the shopping image case, so both open
            // GoldCoinStoreActivity.
            case R.id.ll_gold_shop:

            case R.id.iv_shopping_img://金币商城

                intent.setClass(getContext(), GoldCoinStoreActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_earn_gold:
            case R.id.iv_earn_img: //赚金币
                // The bean is filled from stored user data; an empty uid means nobody is signed
                // in, so the login screen opens with REQUEST_CODE_FIND and the method returns
                // before the invite screen is started.
                UserBean userBean = new UserBean();
                userBean = MySharedData.getAllDate(getActivity(), userBean);
                if (userBean.getUid().isEmpty()) {
                    LoginActivity.toLoging(getActivity(),REQUEST_CODE_FIND);
                    return;
                }
                intent.setClass(getContext(), MyAskInviteActivity.class);
                // The same activity is opened with STATE_BUSINESS for the cash row, so this value
                // picks which view it shows.
                intent.putExtra("state",MyAskInviteActivity.STATE_PERSONAL);
                startActivity(intent);
                break;

            case R.id.rl_get_gold://取现金
            case R.id.iv_take_img:
                // Same login gate as the earn-gold branch, then the same activity opened with
                // STATE_BUSINESS.
                UserBean userBeans = new UserBean();
                userBeans = MySharedData.getAllDate(getActivity(), userBeans);
                if (userBeans.getUid().isEmpty()) {
                    LoginActivity.toLoging(getActivity(), REQUEST_CODE_FIND);
                    return;
                }
                intent.setClass(getContext(), MyAskInviteActivity.class);
                intent.putExtra("state",MyAskInviteActivity.STATE_BUSINESS);
                startActivity(intent);
                break;

            case R.id.rl_subscription_center://订阅中心
                intent.setClass(getContext(), ToSubscribeActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_all_classification://全部分类
                intent.setClass(getContext(), SearchActivity.class);
                startActivity(intent);
                break;

            /**精华帖*/
            case R.id.rl_elite:
                // Order matters: the refresh listener moves to the new child first, and
                // mCurFragment is updated only after showFragment, which still needs the old child
                // in order to hide it.
                seclectPosition = 0;
                selectItem(tvElite, ivElite);
                Fragment to = mFragments.get(seclectPosition);
                // The cast needs every child in mFragments to implement
                // OnRefreshListener2<ScrollView>; otherwise a ClassCastException is thrown here.
                setonReshListener((PullToRefreshBase.OnRefreshListener2<ScrollView>) to);
                showFragment(mCurFragment, to);
                mCurFragment = to;
                break;

            /**奇葩贴*/
            case R.id.rl_strange:
                // Mirror of the elite case with index 1; for example, coming from elite,
                // showFragment hides ElitePostsFragment and adds StrangePostsFragment the first
                // time, then only shows it on later taps.
                seclectPosition = 1;
                selectItem(tvStrange, ivStrange);
                Fragment too = mFragments.get(seclectPosition);
                setonReshListener((PullToRefreshBase.OnRefreshListener2<ScrollView>) too);
                showFragment(mCurFragment, too);
                mCurFragment = too;
                break;

        }
    }

    /**
     * replace removes whatever child fl_layout held; it is only called from onCreateView to place
     * the first child.
     */
    private void replaceFragment(Fragment fragments) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_layout, fragments).commit();
    }

    /**
     * 显示隐藏fragment
     */
    private void showFragment(Fragment from, Fragment to) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Children stay attached once added and are only hidden, so each keeps its loaded list
        // while the other tab is shown; the isAdded check avoids adding the same fragment twice,
        // which FragmentTransaction rejects.
        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.fl_layout, to).commit();

        } else {
            transaction.hide(from).show(to).commit();
        }
    }

    private void selectItem(TextView text, ImageView image) {

        // The chosen label is disabled and the others enabled; the chosen marker becomes VISIBLE
        // and the others INVISIBLE, which keeps their space in the layout. A null argument skips
        // that group.
        if (text != null) {
            for (TextView textView : textList) {
                if (textView == text) {
                    textView.setEnabled(false);
                } else {
                    textView.setEnabled(true);
                }
            }
        }
        if (image != null) {
            for (ImageView views : imageviewList) {
                if (views == image) {
                    views.setVisibility(View.VISIBLE);
                } else {
                    views.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView, which supplies the root view the ids are searched
        // in.
        ButterKnife.bind(this, view);
        // Cleared first because onCreateView runs again when the view is recreated, while these
        // lists, as instance fields, still hold the old views.
        textList.clear();
        imageviewList.clear();
        textList.add(tvElite);
        textList.add(tvStrange);
        imageviewList.add(ivElite);
        imageviewList.add(ivStrange);

        /**初始化fragment*/
        mFragments = new ArrayList<>();
        mFragments.add(new ElitePostsFragment());
        mFragments.add(new StrangePostsFragment());

        mCurFragment = mFragments.get(seclectPosition);
        replaceFragment(mCurFragment);
        // The refresh listener starts on the shown child, at the selected index.
        setonReshListener((PullToRefreshBase.OnRefreshListener2<ScrollView>) mCurFragment);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment does not keep the destroyed views.
        ButterKnife.unbind(this);
    }


}
