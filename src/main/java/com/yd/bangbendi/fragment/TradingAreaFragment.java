/*
 * Shows a pull-to-refresh list of merchants with three filter tabs (region, category, sort), plus
 * a grid of hot-list merchants that is made visible only when the city text is one particular
 * district. Filter state lives in shared fields (city, sortId, classId, hotSort, page and the
 * selection indices); a filter click rewrites some of them and asks TradingPresenter for page 1
 * again, while a pull-up asks for page + 1. TradingPresenter answers through the ITradingAreaView
 * methods, which build adapters and attach them to the views that ButterKnife binds in
 * onCreateView. Each tab inflates a fresh layout into the shared fields v and popup.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitle;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import bean.UserCompanyBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.adapter.BusinessSortAdapter;
import com.yd.bangbendi.adapter.LeftRegionAdapter;
import com.yd.bangbendi.adapter.LifeAdapter;
import com.yd.bangbendi.adapter.LifeCatTypeAdapter;
import com.yd.bangbendi.adapter.LifeHotAdapter;
import com.yd.bangbendi.adapter.RightCatAdapter;
import com.yd.bangbendi.adapter.RightRegionAdapter;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.LifehotDataBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.TradingPresenter;
import com.yd.bangbendi.mvp.view.ITradingAreaView;

import java.io.Serializable;
import java.util.ArrayList;

import utils.LogUtil;
import utils.OkhttpUtil;

import view.FinalToast;
import view.MyListView;

/**
 * 商圈
 * 
 */
public class TradingAreaFragment extends GroupItemFragment implements
		ITradingAreaView {
	@Bind(R.id.pull_sc)//下拉刷新
	PullToRefreshScrollView pullSC;
	@Bind(R.id.mlv_content)//商家列表
	MyListView mlvContent;
	@Bind(R.id.tv_area)
	TextView tvArea;
	@Bind(R.id.tv_cat)
	TextView tvCat;
	@Bind(R.id.tv_sort)
	TextView tvSort;
	@Bind(R.id.ll_top_srot)
	LinearLayout llTopSrot;
	@Bind(R.id.gv_list)//热力榜单商家
	GridView gvList;
	/**
	 * Holds the popup shown most recently; setPopopuWindow replaces it on each tab click, and the
	 * item listeners dismiss whichever popup this field holds at that moment.
	 */
	private PopupWindow popup;
	private PartGetBean.Module module;
	private LifeAdapter adapterLife;//商家列表适配器
	private LifeCatTypeAdapter adapterType;
	private TextView lAllRegion, rAllRegion,lAllCat,rAllCat;
	private ArrayList<LifeCatBean.LifeCateType> lifeCateTypes;
	private ArrayList<UserCompanyBean> userCompanys;
	private ListView leftArea, rightArea;
	/**
	 * Root of the most recently inflated popup layout; initAreaView, initCat and initSort find
	 * their lists inside it, so it must be assigned before they run.
	 */
	private View v;
	private ListView LvSort;//排序列表
	private BusinessSortAdapter BSAdapter;
	
	private Context context;	
	private ArrayList<LocalRegionBean.loclAllRegion> LRArrList;	
	private ArrayList<CatalogBean> RightBeanArrList;
	private LeftRegionAdapter leftRegionAdapter;
	private RightRegionAdapter rightRegionAdapter;
	private RightCatAdapter rightCatAdapter;
	
	/**
	 * Category picked in the left list; its catalog list becomes the right list in
	 * rightAdapterTitle.
	 */
	LifeCatBean.LifeCateType LLcatType;
	CatalogBean RightDate;
	String SortCat = "";
	String Rzone = "";
	/**
	 * Region filter sent with list requests; it starts as ConstansYdt.city and becomes a bare
	 * region name after a left-list click, or city + region + "-" + zone after a right-list click.
	 */
	String city = ConstansYdt.city;
	/**
	 * Default event id, overwritten by getDate with the id of the module passed in the arguments.
	 */
	private String evendId = "23";
	String sortId = "";//生活圈分类Id
	String classId = "";
	/**
	 * Stays null until a sort row is chosen, then holds "" or a sort key such as "discount".
	 */
	String hotSort;
	private String uid = "";
	/**
	 * Last loaded page, counted from 1; every refresh and every filter change sets it back to 1.
	 */
	private int page = 1;
	private TradingPresenter presenter = new TradingPresenter(this) {
		@Override
		public <T> void onPullUpSuccess(T result, Class cla) {
			// An empty page leaves page unchanged, so the next pull-up asks for the same page
			// again; for example, after page 2 a pull-up asks for 3, and page becomes 3 only if
			// rows come back.
			if (!((ArrayList) result).isEmpty()) {
				page++;
			}
			super.onPullUpSuccess(result, cla);
		}
	};
	String Type = "全部分类";
	/**
	 * Index in the category adapter, which is one higher than the source index because
	 * LeftAdapterTitle puts "全部" at index 0.
	 */
	private int lCat = 1;//生活圈分类左侧默认状态
	private int rCat = 0;//生活圈分类右侧默认状态
	private int lRigion=0;//生活圈地区左侧默认状态
	private int rRigion=0;//生活圈地区右侧默认状态
	/**
	 * Row highlighted when the sort popup opens again; lvSort keeps it in step with hotSort.
	 */
	private int host = 0;//排序默认selection
	LocalRegionBean LRBean ;
	LocalRegionBean.loclAllRegion LAllLRegion;


	/**
	 * Zones of the selected region, shown in the right region list.
	 */
	ArrayList<String> zone;

	@Override
	protected void initDate(Context context) {
		this.context = context;
		super.logname(this);

		// BOTH turns on pull-down and pull-up; the OnRefreshListener2 below handles each direction
		// separately.
		pullSC.setMode(PullToRefreshBase.Mode.BOTH);
		tvArea.setText(ConstansYdt.getCityText());
		sortId = getArguments().getString("sort_id", "");
		LogUtil.e("sortId=" + sortId, TradingAreaFragment.this.getClass());
		classId = getArguments().getString("class_id", "");
		// The caller's index is shifted by one to make room for the "全部" row; for example, number
		// 2 gives lCat 3, and after the insert that is still the same category.
		lCat = getArguments().getInt("number")+1;
		
		String strCatName =getArguments().getString("cat_name");
		tvCat.setText(strCatName);
			// With no category and no subcategory id, the tab reads "全部分类" instead of the passed
			// name.
			if(TextUtils.isEmpty(sortId) && TextUtils.isEmpty(classId))
			{
				tvCat.setText(Type);
			}
		// hotSort is null here unless a sort row was picked earlier, so a fresh fragment shows the
		// default sort label.
		if(hotSort ==null){
			tvSort.setText("智能排序");
		}
		
		// 当有商圈时设置热力榜单商家可见
		if(ConstansYdt.getCityText().equals("元宝山区"))
		{
			gvList.setVisibility(View.VISIBLE);
		}
		// 上拉加载,下拉刷新
		page = 1;
		// The first load goes through PULL_DOWN mode with page 1, the same path as a manual
		// pull-down refresh.
		presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean, uid,
				evendId, sortId, classId, hotSort, city, page,
				OkhttpUtil.GetUrlMode.PULL_DOWN,"onPullDownToRefresh()");
		
		presenter.getLocalRegionDate(context,ConstansYdt.tokenBean, "ZONE", evendId);
		// When a category was passed in, the list is requested a second time in NORMAL mode, and
		// the hot list is loaded for that category.
		if (!TextUtils.isEmpty(sortId) && !TextUtils.isEmpty(strCatName)) {
			presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean, uid,
					evendId, sortId, classId, hotSort, city, page,
					OkhttpUtil.GetUrlMode.NORMAL,"");
			
			presenter.getLifeHotData(context,ConstansYdt.tokenBean,uid,evendId,sortId,classId,"HOTLIST",city,1,OkhttpUtil.GetUrlMode.NORMAL);
		}

		pullSC.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// 下拉刷新数据
				page = 1;
				presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean,
						uid, evendId, sortId, classId, hotSort, city, page,
						OkhttpUtil.GetUrlMode.PULL_DOWN,"onPullDownToRefresh()");

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// 上拉刷新更多数据
				// Asks for the next page; page moves on only once that page brings rows.
				presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean,
						uid, evendId, sortId, classId, hotSort, city, page + 1,
						OkhttpUtil.GetUrlMode.PULL_UP,"onPullUpToRefresh()");

			}

		});
	}

	/**
	 * 加载失败
	 */
	@Override
	public void noNetWork() {
		// The refresh spinner is stopped as well, so a failed pull does not stay in its refreshing
		// state.
		showError(10004, context.getResources().getString(R.string.nw_error_10004));
		if (pullSC.isRefreshing()) {
			pullSC.onRefreshComplete();
		}
	}

	/**
	 * 获取生活圈分类二级目录
	 */
	@Override
	public void setStyleAdapter(ArrayList<LifeCatBean.LifeCateType> lifeType) {
		// The passed list is kept and changed in place: LeftAdapterTitle may insert a row into it.
		lifeCateTypes = lifeType;
		adapterType = new LifeCatTypeAdapter(lifeCateTypes, context);
		// getItem(lCat - 1) runs before "全部" is inserted, so it picks the category at the caller's
		// original index.
		adapterType.setSelectedPosition(lCat);
		//默认左边列表第一条
		LLcatType = (LifeCatBean.LifeCateType) adapterType.getItem(lCat-1);
		// This order is required: LeftAdapterTitle rebuilds adapterType with the "全部" row, and
		// rightAdapterTitle needs LLcatType, which is set just above.
		LeftAdapterTitle();
		rightAdapterTitle();
	}

	/**
	 * 获取本地区域
	 */
	@Override
	public void setLocalRegionAdapter(
			ArrayList<LocalRegionBean.loclAllRegion> localregion) {
		LRArrList = new ArrayList<>();
		zone = new ArrayList<>();
		// Entries are copied; an empty result reuses the passed list instead. The selected region
		// and its zones are read only when at least one region exists.
		if (localregion.size() > 0) {
			for (int i = 0; i < localregion.size(); i++) {		
				LRArrList.add(localregion.get(i));
			}
		} 
		else {
			LRArrList = localregion;
			}
		leftRegionAdapter = new LeftRegionAdapter(LRArrList, context);	
		leftRegionAdapter.setLRegionSelectedPosition(lRigion);
		if (LRArrList.size() > 0) {
			// lRigion is 0 here, so this is the first region, the same one whose zones are read on
			// the next line.
			LAllLRegion=(LocalRegionBean.loclAllRegion) leftRegionAdapter.getItem(lRigion);
			zone = LRArrList.get(0).getZone();
		}
		// With no regions, the right adapter gets the empty zone list created above.
		rightRegionAdapter = new RightRegionAdapter(context, zone);
	}

	/**
	 * 生活圈商家数据
	 */
	@Override
	public void setLifeAdapter(ArrayList<UserCompanyBean> lifes) {
		// 添加数据
		userCompanys = lifes;
		// The adapter is built over the list as received; setDate then attaches it and its click
		// handler to the list view.
		adapterLife = new LifeAdapter(context, lifes);	
		setDate();
	}

	/**
	 * 刷新数据
	 */
	@Override
	public void notifysetDateChangeAdapter(ArrayList<UserCompanyBean> lifes) {
			if (pullSC.isRefreshing()) {
				pullSC.onRefreshComplete();
			}
			// A null or empty result leaves the shown rows as they are, but the spinner is stopped
			// either way.
			if (lifes != null && lifes.size() > 0) {
				// 添加数据
				userCompanys = lifes;
				adapterLife.notifyDataSetChanged();
			}		
	}

	/**
	 * 获取已经获取到的数据
	 */
	@Override
	public ArrayList<UserCompanyBean> getLifes() {
		
		// Created on demand, so this method never returns null, even before any data has arrived.
		if (userCompanys == null) {
			userCompanys = new ArrayList<UserCompanyBean>();
		}
		return userCompanys;
	}

	/**
	 * 设置数据到商家列表适配器
	 */
	@Override
	public void setdate(String evendId, String sordId) {
		// Does nothing until setLifeAdapter has created the adapter.
		if (adapterLife != null) {
			mlvContent.setAdapter(adapterLife);
		}
	}

	/**
	 * 得到碎片传过来的数据
	 */
	@Override
	protected void getDate(Context context) {
		this.context = context;
		Bundle bundle = getArguments();
		// The arguments must carry a PartGetBean.Module under "date"; its id replaces evendId
		// before the trading-area request.
		module = (PartGetBean.Module) bundle.getSerializable("date");
		evendId = module.getBid_N();
		// Unlike initDate, no default is given here, so a missing key leaves sortId or classId
		// null.
		sortId = bundle.getString("sort_id");
		classId = bundle.getString("class_id");
		LogUtil.e("getDate()",TradingAreaFragment.class);
		// The city is the field value at this moment, and the event id is read from the module.
		presenter.getTradindAreaDate(context, ConstansYdt.tokenBean, city,
				module.getBid_N());
	}

	@Override
	public void getLifeHotData(final ArrayList<LifehotDataBean> hotdataBean) {
		// Each time hot-list data arrives, a new adapter and a new click listener replace the
		// previous ones.
		final LifeHotAdapter hotAdapter = new LifeHotAdapter(context, hotdataBean);
		gvList.setAdapter(hotAdapter);
		gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(context,
						BusinessDetailActivity.class);
				// The company id is sent under two keys, "Companyid" from the list and "companyid"
				// from the adapter item, together with "evendid" taken from the item's bid.
				intent.putExtra("Companyid", hotdataBean.get(position)
						.getCompanyid());
				LifehotDataBean bean = hotAdapter.getItem(position);
				intent.putExtra("companyid", bean.getCompanyid());
				intent.putExtra("evendid", bean.getBid());

				startActivity(intent);
			}
		});

	}

	/**
	 * 设置数据
	 */
	@Override
	protected void setDate() {
		// Presenter callbacks may arrive after onDestroyView has nulled the bound views, hence the
		// null checks.
		if (adapterLife != null && mlvContent != null) {
			mlvContent.setAdapter(adapterLife);
			
		}
		if (pullSC != null && pullSC.isRefreshing()) {
			pullSC.onRefreshComplete();
		}

		if (mlvContent != null) {
			mlvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(context,BusinessDetailActivity.class);
					// The whole UserCompanyBean goes to the detail screen under "date", together
					// with the same id keys the hot grid uses.
					intent.putExtra("date", (Serializable) userCompanys.get(position));
					intent.putExtra("Companyid", userCompanys.get(position).getCompanyid());
					
					UserCompanyBean bean = (UserCompanyBean) adapterLife.getItem(position);
					intent.putExtra("companyid", bean.getCompanyid());
					intent.putExtra("evendid", bean.getBid());
					
					startActivity(intent);
				}
			});
		}
	}

	@Override
	protected void setTitle(ITitle iTitle) {
		iTitle.setTitleText("商家列表");
		iTitle.setLeftImage(null, null, null);
	}

	@Override
	protected View getView(LayoutInflater inflater, ViewGroup container) {
		// Inflated without a parent, so the superclass decides where the returned view is placed.
		return inflater.inflate(R.layout.fragment_business_list, null);
	}

	@OnClick({ R.id.tv_area, R.id.tv_cat, R.id.tv_sort })
	public void onClick(View view) {
		// Each tab builds its own popup under llTopSrot; ids not listed fall through and nothing
		// happens.
		switch (view.getId()) {
		case R.id.tv_area:
			initPopopuWindowArea();
			break;
		case R.id.tv_cat:
			initPopopWindowCat();
			break;

		case R.id.tv_sort:
			initPopupWindowSrot();
			break;
		}
	}

	/**
	 * 商圈PopupWindow
	 */
	private void initPopopuWindowArea() {

		// v must be assigned before initAreaView, which looks up its lists inside this layout.
		v = getActivity().getLayoutInflater().inflate(
				R.layout.popupwindow_business_area, null);
		initAreaView();
		// 进行popupwindow 的初始化
		setPopopuWindow(v);
	}

	/**
	 * 商圈
	 */
	private void initAreaView() {
		lAllRegion = (TextView) v.findViewById(R.id.left_ALLArea);
		rAllRegion = (TextView) v.findViewById(R.id.right_ALLArea);
		leftArea = (ListView) v.findViewById(R.id.left_area);
		rightArea = (ListView) v.findViewById(R.id.right_area);
		// The region adapters were built in setLocalRegionAdapter; until region data arrives they
		// are null and the lists stay empty.
		leftArea.setAdapter(leftRegionAdapter);
		rightArea.setAdapter(rightRegionAdapter);
		leftArea.setVerticalScrollBarEnabled(true);
		leftArea.setOnItemClickListener(new LeftArea());
		// RightArea receives the popup field as it is now, before setPopopuWindow assigns the new
		// one; its click handler dismisses the current field value instead.
		rightArea.setOnItemClickListener(new RightArea(popup));
		lAllRegion
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Both requests pass ConstansYdt.city directly, because the city
						// field is only reset after both requests.
						page = 1;
						presenter.getLifeGetDate(context, true,
								ConstansYdt.tokenBean, uid, evendId, sortId,
								classId, hotSort, ConstansYdt.city, page,OkhttpUtil.GetUrlMode.NORMAL,"");
						presenter.getLifeHotData(context,
								ConstansYdt.tokenBean, uid, evendId, sortId,
								classId,"HOTLIST",ConstansYdt.city,1,OkhttpUtil.GetUrlMode.NORMAL);
						// The label and the city field are reset to the whole city only after both
						// requests have been sent.
						tvArea.setText(ConstansYdt.getCityText());
						city =ConstansYdt.city;
						popup.dismiss();

				
					}
				});
		rAllRegion
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Uses the city field as it is, which after a left-list click is the bare
						// region name, and shows it in a toast and in the tab.
						FinalToast.ErrorContext(context, city);
						page = 1;
						presenter.getLifeGetDate(context, true,
								ConstansYdt.tokenBean,uid, evendId, sortId,
								classId, hotSort,city,page,OkhttpUtil.GetUrlMode.NORMAL,"");
						presenter.getLifeHotData(context,
								ConstansYdt.tokenBean, uid, evendId, sortId,
								classId,"HOTLIST",city,1,OkhttpUtil.GetUrlMode.NORMAL);
						tvArea.setText(city);
						popup.dismiss();
					}
				});
	}

	/**
	 * 左侧的地区的ListView
	 */
	private class LeftArea implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The old rows are invalidated before the selection moves, so the previous highlight
			// is not left drawn.
			leftRegionAdapter.notifyDataSetInvalidated();		
			//设置左边listView当前选择状态
			leftRegionAdapter.setLRegionSelectedPosition(position);
			//放入当前选中的地点
			LAllLRegion =(LocalRegionBean.loclAllRegion) leftRegionAdapter.getItem(position);
			//得到右侧地区列表
			zone = LRArrList.get(position).getZone();
			rightRegionAdapter =new  RightRegionAdapter(context,zone);			
			rightArea.setAdapter(rightRegionAdapter);
			rightRegionAdapter.notifyDataSetChanged();
			// Only the region name is stored, not the city prefix that RightArea adds; the popup
			// stays open so a zone can be picked.
			city=LAllLRegion.getRegion();
			FinalToast.ErrorContext(context, city);
		}
	}

	/**
	 * 右侧区域选择的ListView
	 */
	private class RightArea implements AdapterView.OnItemClickListener {
		PopupWindow pop;

		public RightArea(PopupWindow popup) {
			this.pop = popup;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// 设置城市
			Rzone = (String) rightRegionAdapter.getItem(position);
			rightRegionAdapter.setRightselectedPosition(position);
			// Builds the filter from three parts; for example, city X, region Y and zone Z give
			// "XY-Z". LAllLRegion must already be set, either by setLocalRegionAdapter or by a
			// left-list click.
			city = ConstansYdt.city+LAllLRegion.getRegion()+"-"+Rzone;
			FinalToast.ErrorContext(context, city);
			tvArea.setText(Rzone);
			page = 1;
			presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean, uid,
					evendId, sortId, classId, hotSort, city, page,OkhttpUtil.GetUrlMode.NORMAL,"");
		    // 进行获取热力榜单商家
			presenter.getLifeHotData(context,ConstansYdt.tokenBean, uid, evendId, sortId,classId,"HOTLIST",city,1,OkhttpUtil.GetUrlMode.NORMAL);
			// Dismisses whichever popup the field holds now, not the pop stored by the
			// constructor.
			popup.dismiss();
			
		}
	}

	/**
	 * 实例化片段的布局
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container,
				savedInstanceState);
		// Binding happens after the superclass creates the root view, so the fields are ready
		// before any presenter callback uses them.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls every bound view field; the null checks in setDate rely on this.
		ButterKnife.unbind(this);
	}

	/**
	 * 获取分类
	 */
	private void initPopopWindowCat() {
		v = getActivity().getLayoutInflater().inflate(
				R.layout.popupwindow_business_cat, null);
		// 进行popupwindow 的初始化
		setPopopuWindow(v);
		initCat();

	}

	/**
	 * 二级目录
	 */
	private void initCat() {
		// Called after setPopopuWindow, so v already holds the category layout and popup is the
		// new window.
		leftCat = (ListView) v.findViewById(R.id.left_cat);
		rightCat = (ListView) v.findViewById(R.id.right_cat);
			// Categories may not have arrived yet; the left list then stays without an adapter,
			// and the remembered lCat is highlighted again when it gets one.
			if (adapterType != null) {
				adapterType.setSelectedPosition(lCat);						
				leftCat.setAdapter(adapterType);
			}
		
		rightCat.setAdapter(rightCatAdapter);
		leftCat.setVerticalScrollBarEnabled(true);
		leftCat.setOnItemClickListener(new LeftCat());
		rightCat.setOnItemClickListener(new RightCat(popup));
	}

	/**
	 * 左右目录
	 */
	private ListView leftCat, rightCat;

	private class LeftCat implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view,
				int catPosition, long id) {
			
			// Row 0 is the "全部" row added by LeftAdapterTitle: both ids are cleared, page 1 and
			// the hot list are reloaded, and the popup closes.
			if (catPosition == 0) {
				sortId = "";
				classId = "";
				page = 1;
				presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean,
						uid, evendId, sortId, classId, hotSort, city, 1,
						OkhttpUtil.GetUrlMode.NORMAL,"");
				presenter.getLifeHotData(context,ConstansYdt.tokenBean,uid,evendId,sortId,classId,"HOTLIST",city,1,OkhttpUtil.GetUrlMode.NORMAL);
				tvCat.setText("全部分类");
				popup.dismiss();
			} else {
				// A real category only fills the right list and keeps the popup open; no request
				// is sent until a right-list row is chosen.
				lCat=catPosition;
				adapterType.setSelectedPosition(catPosition);
				adapterType.notifyDataSetChanged();
				LLcatType = (LifeCatBean.LifeCateType) adapterType
						.getItem(catPosition);

				Type = LLcatType.getTitle();
				sortId = LLcatType.getId();
				// rightAdapterTitle builds a new adapter, so the right list has to be given that
				// new adapter.
				rightAdapterTitle();
				rightCat.setAdapter(rightCatAdapter);
				rightCatAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 右侧二级目录的选择列表点击事件
	 */
	private class RightCat implements AdapterView.OnItemClickListener {
		PopupWindow pop;

		public RightCat(PopupWindow popup) {
			this.pop = popup;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// 关闭点击后的PopupWIndow

			if (position == 0) {
				classId = "";
				page = 1;
				presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean,
						uid, evendId, sortId, classId, hotSort, city, 1,OkhttpUtil.GetUrlMode.NORMAL,"");
				presenter.getLifeHotData(context,ConstansYdt.tokenBean,uid,evendId,sortId,classId,"HOTLIST",city,1,OkhttpUtil.GetUrlMode.NORMAL);
				tvCat.setText(Type);
				popup.dismiss();
			} else {

				// A concrete subcategory sets classId from getId_N and the tab shows its title;
				// the list and the hot list restart from page 1.
				RightDate = (CatalogBean) rightCatAdapter.getItem(position);
				rightCatAdapter.setRightselectedPosition(position);
				classId = RightDate.getId_N();
				page = 1;
				tvCat.setText(RightDate.getTitle());
				presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean,
						uid, evendId, sortId, classId, hotSort, city, 1,OkhttpUtil.GetUrlMode.NORMAL,"");
				presenter.getLifeHotData(context,ConstansYdt.tokenBean,uid,evendId,sortId,classId,"HOTLIST",city,1,OkhttpUtil.GetUrlMode.NORMAL);
				popup.dismiss();
			}
		}
	}

	/**
	 * 左侧的标题
	 */
	private void LeftAdapterTitle() {
		LifeCatBean.LifeCateType lifeBean = new LifeCatBean.LifeCateType();
		lifeBean.setTitle("全部");
		// Reads element 0, so the list must hold at least one entry; the title check keeps
		// repeated calls from inserting "全部" twice.
		if (!lifeCateTypes.get(0).getTitle().equals("全部")) {
			lifeCateTypes.add(0, lifeBean);
		}
		adapterType = new LifeCatTypeAdapter(lifeCateTypes, context);
	}

	/**
	 * 右侧的标题
	 */
	private void rightAdapterTitle() {
		// This is the category's own list, so the "全部" row inserted below stays with that category
		// for later clicks.
		RightBeanArrList = LLcatType.getCatalogBean();
		CatalogBean logbean = new CatalogBean();
		logbean.setTitle("全部");
		// Requires at least one subcategory, and inserts "全部" only once per category.
		if (!RightBeanArrList.get(0).getTitle().equals("全部")) {
			RightBeanArrList.add(0, logbean);
		}
		// rCat is passed as the initial right-side selection; it stays 0 in this class.
		rightCatAdapter = new RightCatAdapter(context, RightBeanArrList,rCat);
	}

	/**
	 * 排序PopupWindow
	 */
	private void initPopupWindowSrot() {
		v = getActivity().getLayoutInflater().inflate(
				R.layout.popupwindow_business_sort1, null);
		// 进行popupwindow 的初始化
		setPopopuWindow(v);
		initSort();
	}

	/**
	 * 实例化排序的listView
	 */
	private void initSort() {
		LvSort = (ListView) v.findViewById(R.id.lv_sort);
		// The row order sets the position numbers that lvSort maps to sort keys.
		ArrayList<String> date = new ArrayList<>();
		date.add("智能排序");
		date.add("离我最近");
		date.add("优惠额度");
		date.add("人气指数");
		date.add("点评数量");
		date.add("发布日期");
		BSAdapter = new BusinessSortAdapter(context, date);
		LvSort.setAdapter(BSAdapter);
		//设置点击选择状态
		BSAdapter.selectedPosition(host);
		LvSort.setVerticalScrollBarEnabled(true);
		LvSort.setOnItemClickListener(new lvSort());
	}

	/**
	 * 排序listView点击事件
	 */
	
	private class lvSort implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			SortCat = (String) BSAdapter.getItem(position);
			// 改变选择状态
			BSAdapter.selectedPosition(position);
			// The position gives the label, the key and the remembered row; for example, position
			// 3 sets "visits" and host 3. Rows 0 and 1 both send "" as the key.
			switch (position) {
			case 0:
				tvSort.setText("智能排序");
				hotSort = "";
				host=0;
				break;
			case 1:
				tvSort.setText("离我最近");
				hotSort = "";
				host=1;
				break;
			case 2:
				tvSort.setText("优惠额度");
				hotSort = "discount";
				host=2;
				break;
			case 3:
				tvSort.setText("人气指数");
				hotSort = "visits";
				host=3;
				break;
			case 4:
				tvSort.setText("点评数量");
				hotSort = "comment";
				host=4;
				break;
			case 5:
				tvSort.setText("发布日期");
				hotSort = "px";
				host=5;
				break;

			default:
				break;
			}
			// Like the category clicks, a new sort order starts again from page 1.
			page = 1;
			// Only the merchant list is reloaded; the hot grid keeps its current data.
			presenter.getLifeGetDate(context, true, ConstansYdt.tokenBean, uid,
					evendId, sortId, classId, hotSort, city, page,OkhttpUtil.GetUrlMode.NORMAL,"");

			popup.dismiss();

		}

	}

	/**
	 * 共用PopupWindow方法
	 * 
	 * @param v
	 */
	private void setPopopuWindow(View v) {
		// The window is focusable and takes the full width, so it catches touches while it is
		// open.
		popup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable cd = new ColorDrawable(0x000000);
		// 设置弹出窗体的背景
		popup.setBackgroundDrawable(cd);
		// 设置背影透明
		WindowManager.LayoutParams lp = getActivity().getWindow()
				.getAttributes();
		// 0x000000 read as ARGB has alpha 0, so the background set above is fully transparent;
		// alpha 1f keeps the activity window fully opaque.
		lp.alpha = 1f;
		getActivity().getWindow().setAttributes(lp);
		popup.setFocusable(true);
		popup.setTouchable(true);
		// Together with the background drawable, this lets a touch outside the popup dismiss it.
		popup.setOutsideTouchable(true);

		// Applies the flags set above, then the popup is shown directly under the tab bar with no
		// offset.
		popup.update();
		// 设置弹出窗体显示的位置
		popup.showAsDropDown(llTopSrot, 0, 0);
		// 当弹出的popWin消失时调用此方法，设置背影颜色恢复
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Resets the window alpha to 1f when the popup closes, the same value set before
				// it opened.
				WindowManager.LayoutParams lp = getActivity().getWindow()
						.getAttributes();
				lp.alpha = 1f;
				getActivity().getWindow().setAttributes(lp);
			}
		});
	}


}
