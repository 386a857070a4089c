/*
 * Lists strange posts in a child tab of the square screen, loading pages through
 * SquareListPresenter while serving as its ISquareListView. onCreateView requests the first page,
 * and each response arrives in getSquareListData, which builds a new adapter for lvList. As the
 * pull-to-refresh listener, pull-down reloads page 1 and pull-up asks for the page after
 * pageindex, while the presenter subclass advances pageindex only when a pull-up returns rows. The
 * latest refresh widget and adapter are exposed through getPullToRefreshBase and
 * getCurrentFragmentAdapter.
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
import com.yd.bangbendi.adapter.StrangePostsAdapter;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.presenter.SquareListPresenter;
import com.yd.bangbendi.mvp.view.ISquareListView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.MyListView;

/**
 * 奇葩贴
 */

public class StrangePostsFragment extends ParentFragment implements ISquareListView, com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<ScrollView> {

	@Bind(R.id.lv_list)
	MyListView lvList;
	private SquareListPresenter presenter = new SquareListPresenter(this) {
		@Override
		public <T> void onPullUpSuccess(T result, Class cla) {
			// A pull-up that returns an empty list leaves pageindex unchanged, so the next pull-up
			// asks for the same page again; for example, with pageindex 3, an empty page 4 keeps
			// it at 3.
			if (!((ArrayList) result).isEmpty()) {
				pageindex++;
			}
			super.onPullUpSuccess(result, cla);
		}
	};
	/**
	 * Starts at 1, and each pull-up asks for the next page and raises it by one once that page
	 * brings rows.
	 */
	private int pageindex = 1;//传给后台的页码，第一次默认是第一页
	private int pagesize = Constants.getOnePageSize;//一次加载的数据道数
	private Context context;
	StrangePostsAdapter mAdapter;

	@Override
	protected View getView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_strange_posts,null);
	}

	@Override
	protected void initDate(Context context) {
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
	protected void setTitle(ITitleMain iTitleMain) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		// Loads the first page in NORMAL mode as soon as the view is bound, using the stored
		// context field.
		presenter.getSuqareLsData(context,"","4","","", ConstansYdt.city,"LIST",pageindex,pagesize, OkhttpUtil.GetUrlMode.NORMAL);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void getSquareListData(ArrayList<GroupsListBean> beans) {
		mAdapter = new StrangePostsAdapter(context, beans);
		// lvList is null once onDestroyView has unbound the view, so a late response still keeps
		// the adapter but touches no view.
		if (lvList != null) {
			lvList.setAdapter(mAdapter);
		}
	}


	//--------------------上下拉刷新---------implement-----------------------
	PullToRefreshBase<ScrollView> refreshView;
	/**
	 * Returns the widget saved by the latest pull callback, or null before any pull.
	 */
	@Override
	public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
		return refreshView;
	}

	@Override
	public BaseAdapter getCurrentFragmentAdapter() {
		return mAdapter != null ? mAdapter : null;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		this.refreshView = refreshView;
		// Reset before the request so a pull-down restarts paging; for example, after reaching
		// page 5, the next pull-up asks for page 2.
		pageindex = 1;
		presenter.getSuqareLsData(context,"","4","","", ConstansYdt.city,"LIST",pageindex,pagesize, OkhttpUtil.GetUrlMode.PULL_DOWN);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		this.refreshView = refreshView;
		// Requests pageindex + 1 without changing pageindex; the increment happens in
		// onPullUpSuccess, and only when rows come back.
		presenter.getSuqareLsData(context,"","4","","", ConstansYdt.city, "LIST",pageindex + 1,pagesize, OkhttpUtil.GetUrlMode.PULL_UP);
	}
}
