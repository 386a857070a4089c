/*
 * Forum home section for one category. initDate reads the module stored under "date" in the
 * arguments to get eventId, then asks ForumPresenter for the category list and for hot posts,
 * three per page. The presenter calls back setGroupCatAdapter and setGroupListAdapter to install
 * adapters. Pulling the scroll view resets to page 1, a tap on ll_refresh asks for the next page,
 * and noMoreDate rolls the page back and blocks further load-more taps until a refresh. Item
 * clicks open either a category list screen, passing the arguments bundle plus a position, or a
 * post's detail screen.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.adapter.ForumCatAdapter;
import com.yd.bangbendi.adapter.GroupHotListsAdapter;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.ForumPresenter;
import com.yd.bangbendi.mvp.view.IForumView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;
import view.MyGridView;
import view.MyListView;

public class ForumFragment extends ParentFragment implements IForumView, AdapterView.OnItemClickListener {
    /**
     * 论坛首页,单个分类fg
     */

    private Context context;
    private ForumCatAdapter catAdapter;
    //热门帖子的adapter
    private GroupHotListsAdapter groupHotListsAdapter;
    private ArrayList<GroupsCatBean> arrDate;
    private String eventId = "";
    private ForumPresenter presenter = new ForumPresenter(this);
    private int page = 1;

    private UserBean userBean;
    @Bind(R.id.scr_forum)
    PullToRefreshScrollView scrForum;
    @Bind(R.id.gv_cat)
    MyGridView gvCat;
    @Bind(R.id.lv_hot)
    MyListView lvHot;
    private Bundle bundle;
    private boolean isNoMoreDate;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fm_forum_layout, null);
    }

    @Override
    protected void getDate(Context context) {
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        FragmentActivity activity = getActivity();
        ((MainActivity) activity).showLoading();//获取fragment中包含该fragment的activity,从而得到activity的showLoading()
    }

    @Override
    protected void initDate(final Context context) {
        // The arguments bundle must exist and carry "date". The same bundle object is kept, later
        // gains a "position" entry and is forwarded in onItemClick.
        bundle = this.getArguments();
        PartGetBean.Module item = (PartGetBean.Module) bundle.getSerializable("date");
        if (item != null) {
            eventId = item.getBid_N();
        }
        presenter.getGroupsCat(context, ConstansYdt.city, eventId, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL);

        // Loads the stored user, whose uid goes into every hot-list request, including refresh and
        // load-more.
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        // Requests page 1 with three posts per page.
        presenter.getGroupList(context, OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), eventId, page, 3);

        this.context = context;
        // Only the pull from the top triggers a refresh. Loading more goes through the ll_refresh
        // tap instead.
        scrForum.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scrForum.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting the page and clearing isNoMoreDate lets load-more taps send requests
                // again after a refresh.
                page = 1;
                isNoMoreDate = false;
                presenter.getGroupList(context, OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), eventId, page, 3);

            }
        });
        gvCat.setOnItemClickListener(this);
        lvHot.setOnItemClickListener(this);
    }

    @Override
    protected void setDate() {
        if (gvCat != null) {
            gvCat.setAdapter(catAdapter);
        }
        if (lvHot != null) {
            lvHot.setAdapter(groupHotListsAdapter);
        }
    }

    @Override
    protected void setTitle(ITitleMain iTitle) {
        getArguments().getInt("position_key");
    }

    @Override
    public void noNetWork() {
        super.showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container,
                savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void setGroupCatAdapter(ArrayList<GroupsCatBean> groupsCatBeen) {
        arrDate = groupsCatBeen;
        GroupsCatBean groupsCatBean = new GroupsCatBean();
        // Keeps at most seven categories and then appends an "all" entry, so the grid shows at
        // most eight items with "all" last. With 10 categories: trimmed to 7, plus "all" makes 8.
        // With 3: becomes 4. arrDate is the same list object that was passed in, so that list is
        // changed in place.
        while (arrDate.size() > 7) {
            arrDate.remove(arrDate.size() - 1);
        }
        groupsCatBean.setTitle(getString(R.string.all));

        arrDate.add(groupsCatBean);
        catAdapter = new ForumCatAdapter(groupsCatBeen, context);
        gvCat.setAdapter(catAdapter);
    }

    @Override
    public void setGroupListAdapter(ArrayList<GroupsListBean> groupsListBeen) {
        //下拉刷新完毕
        scrForum.onRefreshComplete();
        // The adapter is rebuilt over the delivered list every time, so the hot list shows exactly
        // the rows of this callback.
        groupHotListsAdapter = new GroupHotListsAdapter(groupsListBeen, context);
        lvHot.setAdapter(groupHotListsAdapter);
    }

    @Override
    public void noMoreDate() {
        scrForum.onRefreshComplete();
        FinalToast.ErrorContext(context, getString(R.string.nw_error_10002));
        // Undoes the increment from onClick. For example, if page 2 comes back empty, page returns
        // to 1 and isNoMoreDate stops further requests until a refresh.
        page--;
        isNoMoreDate = true;
    }

    @OnClick(R.id.ll_refresh)
    public void onClick() {
        if (!isNoMoreDate) {
            // Pre-increment sends the next page. From page 1 the request asks for page 2.
            presenter.getGroupList(context, OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), eventId, ++page, 3);
        } else {
            FinalToast.ErrorContext(context, getString(R.string.nw_error_10002));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long parentId) {
        int vid = parent.getId();
        switch (vid) {
            case R.id.gv_cat:
                ForumCatAdapter catAdapter = ((ForumCatAdapter)parent.getAdapter());
                Intent intentlist = new Intent(context, GroupFragmentActivity.class);
                intentlist.putExtra("fg_name", ForumListFragment.class.getName());
                //点击“全部”时，默认跳转到第一个分类
                position = (position == catAdapter.getCount() - 1) ? 0 : position;
                // Adds the position to the arguments bundle and forwards the whole bundle under
                // "budle", so the opened ForumListFragment gets both "date" and "position". With
                // eight grid items, tapping index 7 ("all") sends 0.
                bundle.putInt("position", position);
                intentlist.putExtra("budle", bundle);
                startActivity(intentlist);
                break;

            case R.id.lv_hot:
                // The tapped row's bean is passed whole to the detail screen under "GroupsData".
                GroupsListBean groupsListBean = (GroupsListBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(context, GroupsDetailActivity.class);
                intent.putExtra("GroupsData", groupsListBean);
                startActivity(intent);
                break;
        }

    }
}
