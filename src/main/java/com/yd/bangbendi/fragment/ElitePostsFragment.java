/*
 * Shows a list of posts that SquareListPresenter loads with fixed filter arguments ("4", "HOTLIST"
 * and the current city), paged by pageindex and pagesize. onCreateView binds the list view and
 * sends the first request. The presenter hands results back through getSquareListData, which puts
 * a new adapter on the list. The pull-down and pull-up handlers store the gesture's refresh view,
 * which the presenter can read back through getPullToRefreshBase, and tag each request with
 * PULL_DOWN or PULL_UP mode. The anonymous presenter subclass advances the page index after a
 * pull-up returns a non-empty list.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.ElitePostsAdapter;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.presenter.SquareListPresenter;
import com.yd.bangbendi.mvp.view.ISquareListView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.MyListView;

public class ElitePostsFragment extends ParentFragment implements ISquareListView,PullToRefreshBase.OnRefreshListener2<ScrollView> {
    /**
     * 帖子列表fg
     */

    private Context context;

    /**
     * The override raises pageindex before passing the result to the parent handler. An empty page
     * leaves the index unchanged, so the next pull-up asks for the same page again. The result
     * must be an ArrayList or the cast throws ClassCastException.
     */
    private SquareListPresenter presenter = new SquareListPresenter(this) {
        @Override
        public <T> void onPullUpSuccess(T result, Class cla) {
            if (!((ArrayList) result).isEmpty()) {
                pageindex++;
            }
            super.onPullUpSuccess(result, cla);
        }
    };


    @Bind(R.id.lv_list)
    MyListView lvList;
    ElitePostsAdapter mAdapter;


    /**
     * Pages start at 1. Pull-up raises this value once its page brings rows, and pull-down sets
     * it back to 1.
     */
    private int pageindex = 1;//起始页
    /**
     * Sent unchanged as the page size with every request.
     */
    private int pagesize = Constants.getOnePageSize;//默认条数
    /**
     * Null until the first pull gesture, so getPullToRefreshBase returns null for the initial
     * NORMAL-mode request.
     */
    PullToRefreshBase<ScrollView> refreshView;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_elite_posts, null);
    }

    @Override
    protected void initDate(final Context context) {
        this.context = context;
    }

    @Override
    protected void getDate(Context context) {
        this.context = context;

    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitleMain iTitle) {
    }

    @Override
    public void getSquareListData(ArrayList<GroupsListBean> beans) {
        // Each result replaces the adapter with one over only the delivered beans. The null check
        // skips the list when unbind has already cleared lvList.
        mAdapter = new ElitePostsAdapter(context,beans);
        if (lvList != null) {
            lvList.setAdapter(mAdapter);
        }
    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        return refreshView;
    }

    @Override
    public BaseAdapter getCurrentFragmentAdapter() {
        return mAdapter!=null ? mAdapter : null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView=super.onCreateView(inflater, container,
                savedInstanceState);
        // Fills lvList from the root view, and onDestroyView's unbind clears it again.
        ButterKnife.bind(this, rootView);

        //请求数据
        presenter.getSuqareLsData(context, "", "4","", "", ConstansYdt.city, "HOTLIST", pageindex, pagesize, OkhttpUtil.GetUrlMode.NORMAL);


        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // A pull-down restarts paging. The page-1 request goes out in PULL_DOWN mode, and a later
        // pull-up then asks for page 2.
        pageindex = 1;
        presenter.getSuqareLsData(context, "", "4", "", "", ConstansYdt.city, "HOTLIST", pageindex, pagesize, OkhttpUtil.GetUrlMode.PULL_DOWN);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // The request carries the next page. Starting at 1, the first pull-up asks for page 2, and
        // once that has loaded the next asks for page 3.
        presenter.getSuqareLsData(context, "", "4", "", "", ConstansYdt.city, "HOTLIST", pageindex + 1, pagesize, OkhttpUtil.GetUrlMode.PULL_UP);

    }
}
