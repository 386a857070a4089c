/*
 * Lists common problem articles fetched for the stored user and opens the chosen one in
 * NewsDetailActivity. onCreate binds the views, loads the user and calls initView, which sends the
 * request through CommonProblemPresenter and sets up the title bar and item clicks. Results arrive
 * in setCommonProblem, which puts a new adapter on the list. A tap on the back row closes the
 * screen.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.adapter.CommonProblemAdapter;
import com.yd.bangbendi.bean.CommonProblemBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.CommonProblemPresenter;
import com.yd.bangbendi.mvp.view.ICommonProblemView;

import java.util.ArrayList;

import utils.MySharedData;

public class InviteCommonProblemActivity extends ParentActivity implements ICommonProblemView, AdapterView.OnItemClickListener{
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
	@Bind(R.id.lv_list)
	ListView lvList;

	UserBean userBean;//用户实体类
	private CommonProblemPresenter presenter = new CommonProblemPresenter(this);
	private CommonProblemAdapter adapter;
	private ArrayList<CommonProblemBean.NewslistBean> commnDate = new ArrayList<>();

	/**
	 * Function:点击事件的绑定
	 */
	@OnClick(R.id.ll_title_left)
	public void onClick() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is activity_merchantschool, so its ids must match the ones the binder looks
		// up.
		setContentView(R.layout.activity_merchantschool);
		ButterKnife.bind(this);
		userBean = new UserBean();
		new MySharedData();
		userBean = MySharedData.getAllDate(this, userBean);
		initView();
	}

	/**
	 * Function:界面初始化
	 */
	private void initView() {
		// Only the user id and the fixed value "59" are passed; the remaining filters are empty
		// strings.
		presenter.getCommonProblemDate(this, userBean.getUid(), "59", "", "", "", "","");
		llTitleLeft.setVisibility(View.VISIBLE);
		tvTitleLeft.setVisibility(View.VISIBLE);
		// The net effect is that the left text is hidden and only the back icon shows.
		tvTitleLeft.setVisibility(View.GONE);
		imgTitleLeft.setVisibility(View.VISIBLE);
		tvTitle.setText("常见问题");
		lvList.setOnItemClickListener(this);
	}

	/**
	 * Function:服务器给的常见问题数据设置
	 * @param NewList
	 */
	@Override
	public void setCommonProblem(ArrayList<CommonProblemBean.NewslistBean> NewList) {
		// The list reference is replaced, not merged, so each result fully replaces what was
		// shown.
		commnDate = NewList;
		adapter = new CommonProblemAdapter(commnDate, this);
		lvList.setAdapter(adapter);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The entry comes from the adapter currently set on the list, so it matches what was
		// tapped even after a newer result; its Bid_N and Id_N travel as the eventid and id
		// extras.
		CommonProblemBean.NewslistBean newsBean = (CommonProblemBean.NewslistBean) parent.getAdapter().getItem(position);
		Intent intent = new Intent(InviteCommonProblemActivity.this, NewsDetailActivity.class);
		intent.putExtra("eventid",newsBean.getBid_N());
		intent.putExtra("id",newsBean.getId_N());
		startActivity(intent);
	}
}
