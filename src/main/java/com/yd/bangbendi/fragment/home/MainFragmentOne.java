/*
 * Shows a list of distribution items that can be filtered by category and paged by pull to
 * refresh, under a title that opens a region picker. onCreateView binds the views, configures the
 * AMap location client and asks the presenter for the first page, the category strip and the type
 * data. The presenter answers through the IHomeListCatView methods. The shared fields classId and
 * page hold the current filter and the last loaded page. Picking a region, a GPS result or a city
 * writes ConstansYdt.city and restarts MainActivity through initActivity, while the industry
 * picker reloads the list.
 */
package com.yd.bangbendi.fragment.home;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.Enum.ELeftOrRight;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.NewSelectCityActivity;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.user.SelectPlateActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.adapter.DistributionAdapter;
import com.yd.bangbendi.adapter.HomeCatLeftAdapter;
import com.yd.bangbendi.adapter.HomeSelectRegionAdapter;
import com.yd.bangbendi.appinfo.AppInfo;
import com.yd.bangbendi.appinfo.AppInfoBiz;
import com.yd.bangbendi.appinfo.AppInfoImpl;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.DistributionItemBean;
import com.yd.bangbendi.bean.HomeListCatBean;
import com.yd.bangbendi.bean.LocationCityBean;
import com.yd.bangbendi.bean.PinTypeBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.PopHelper;
import com.yd.bangbendi.fragment.GoodSortFragment;
import com.yd.bangbendi.intInterface.OnItemClickListener;
import com.yd.bangbendi.mvp.presenter.HomeListCatPresenter;
import com.yd.bangbendi.mvp.view.IHomeListCatView;
import com.yd.bangbendi.recyclerAdapter.PinTypeRecyclerAdapter;
import com.yd.bangbendi.utils.AMapUtil;
import com.yd.bangbendi.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;
import utils.OkhttpUtil;

import view.FinalToast;
import view.GetProgressDialog;

/**
 * 首页：配送列表与地区选择
 */

public class MainFragmentOne extends Fragment implements IHomeListCatView, AMapLocationListener {

    /**
     * The bound view fields are valid only between ButterKnife.bind in onCreateView and
     * ButterKnife.unbind in onDestroyView; outside that span they are null.
     */
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.lv_home_left)
    ListView lvHomeLeft;
    @Bind(R.id.lv_home_right)
    ListView lvHomeRight;
    @Bind(R.id.mlv_distribution)
    ListView mlvDistribution;
    @Bind(R.id.tv_industry)
    TextView tvIndustry;
    @Bind(R.id.tv_popularity)
    TextView tvPopularity;
    @Bind(R.id.recycler_type)
    RecyclerView recyclerType;
    @Bind(R.id.rl_emptyview)
    RelativeLayout rlEmptyView;
    @Bind(R.id.scroll_view)
    PullToRefreshScrollView scrollView;

    /**
     * A NORMAL load in setDistribution rebuilds this adapter. PULL_UP loads reuse it and only
     * notify it, so a pull-up result relies on a NORMAL result having set it first.
     */
    DistributionAdapter adapter;
    PopHelper popHelper;

    /**
     * Holds the row last chosen in the industry picker and is sent back to the picker when it
     * opens. It resets to 0 when the picker returns an empty sortId.
     */
    int sortPosition;   //筛选之前排序的位置

    /**
     * Created with this fragment as its view, so its results come back through the
     * IHomeListCatView methods below.
     */
    private HomeListCatPresenter presenter = new HomeListCatPresenter(this);
    /**
     * Holds the type list from getTypeData, including the leading "推荐" entry. The publish buttons
     * hand it to SelectPlateActivity.
     */
    private ArrayList<SubmitRequirementTypeBean> submitRequirementTypeBeen;
    ArrayList<SubmitRequirementTypeBean> beans;
    /**
     * This category filter goes out with every list request, and empty means no filter. The
     * category strip sets it (an incoming 0 maps to empty), and so does the industry picker
     * result.
     */
    private String classId = "";//类别id
    /**
     * The last page loaded into the list. It is reset to 1 for each NORMAL request and grows only
     * when a PULL_UP result is applied.
     */
    private int page = 1;
    private Context context;
    private ProgressDialog dialog;
    private LinearLayout llSelectCity;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_login_graborders: {
                    AppInfoBiz appInfoBiz = new AppInfoImpl(context);
                    List<AppInfo> appInfos = appInfoBiz.getAppInfos();
                    // 已安装则直接打开，否则跳转到下载页
                    for (AppInfo info : appInfos) {
                        if (info.getPackagename().equalsIgnoreCase("com.yd.bangbendi")) {
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.yd.bangbendi");
                            startActivity(launchIntent);
                            popHelper.closePopwindow();
                            return;
                        }
                    }
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra(MyWebActivity.WEB_TITLE, "帮帮商圈下载");
                    String downloadUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.yd.bangbendi";
                    intent.putExtra(MyWebActivity.WEB_URL, downloadUrl);
                    startActivity(intent);
                    popHelper.closePopwindow();
                    break;
                }

                case R.id.tv_login_invinite:
                case R.id.tv_login_sumbit: {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("logtype", R.id.rbt_account_login);
                    startActivityForResult(intent, 0);
                    popHelper.closePopwindow();
                    break;
                }
            }
        }
    };

    /**
     * The host context is stored before anything else runs, because every presenter call, adapter
     * and intent here uses this field rather than getActivity().
     */
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * The order of steps matters. Views must be bound before init touches recyclerType and
     * scrollView, and initLocation must create mlocationClient before setRegion can start it. The
     * cast requires the host to be MainActivity, whose shared dialog backs showLoading and
     * hideLoading.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, view);
        dialog = ((MainActivity) getActivity()).getParentDialog();
        initLocation();
        init();
        return view;
    }

    private void init() {
        // A horizontal layout manager makes the category strip filled in setPinType scroll
        // sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerType.setLayoutManager(layoutManager);
        tvTitle.setText(ConstansYdt.getCityText());
        scrollView.scrollTo(0, 0);
        // Asks for page 1 with the current classId as a NORMAL load, so when the result comes back
        // in setDistribution it replaces the list rather than extending it.
        presenter.getDistribution(context, classId, page, OkhttpUtil.GetUrlMode.NORMAL);
        presenter.getDistributionType(context);
        presenter.getTypeData(context);

        // Mode.BOTH enables both gestures: pulling down reloads page 1, and pulling up asks for
        // the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull down resets the page, the industry label text and the popularity arrow,
                // then reloads. It reuses the same classId, so the category filter itself is kept.
                page = 1;

                Drawable dr = context.getResources().getDrawable(R.drawable.icon_jiantouxia);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its intrinsic size first.
                dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                tvPopularity.setCompoundDrawables(null, null, dr, null);
                tvIndustry.setText("行业");
                presenter.getDistribution(context, classId, page, OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The first pull-up requests page 2; page moves on only once that page arrives.
                // PULL_UP makes setDistribution append instead of replace.
                presenter.getDistribution(context, classId, page + 1, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });

        // This permission helper is what setRegion consults, through getCallpermission, before it
        // starts location.
        permission = MyRequestPermission.getInstance(getActivity());
    }

    /**
     * This configures the client but does not start it. setRegion starts it after the permission
     * check, and onLocationChanged stops it at the first result, so the 2000 ms interval only
     * applies until a result arrives.
     */
    private void initLocation() {
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        //初始化定位参数
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒
        mLocationOption.setOnceLocation(false);//设置是否单次定位
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * A single handler serves the ids the binder wires, and it dispatches on the view id.
     */
    @OnClick({R.id.img_index_top, R.id.ll_industry, R.id.iv_more, R.id.iv_more_float, R.id.ll_popularity, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // This only requests the regions; the popup itself is built when they arrive in
                // setRegion.
                presenter.getRegion(context);
                break;

            case R.id.iv_more://发布
            case R.id.iv_more_float:
                Intent intent = new Intent(context, SelectPlateActivity.class);
                intent.putExtra("from", MainFragmentOne.class.getSimpleName());
                intent.putExtra("data", submitRequirementTypeBeen);
                // Passes submitRequirementTypeBeen, which includes the "推荐" entry that getTypeData
                // placed at index 0.
                startActivityForResult(intent, 25);
                break;

            case R.id.ll_industry:  //行业
                Intent group = new Intent(context, GroupFragmentActivity.class);
                group.putExtra("fg_name", GoodSortFragment.class.getName());
                Bundle bundle = new Bundle();
                // Request code 5 routes the answer to the industry case of onActivityResult, and
                // sortPosition sends the previous choice back to the picker.
                bundle.putInt("sortPosition", sortPosition);
                group.putExtra("budle", bundle);
                startActivityForResult(group, 5);
                break;

        }
    }

    /**
     * Uses the host's shared dialog. The null check covers a host that supplies no dialog, and the
     * isShowing check makes repeated calls harmless.
     */
    @Override
    public void showLoading() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    /**
     * Hides the dialog the same way hideLoading does, then reports the failure through showError
     * with status 10004 and its string resource.
     */
    @Override
    public void noNetWork() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }


    /**
     * Picks the style by the message text. A message containing "成功" shows as success, and every
     * other message, including one with "失败", shows as an error, each for 1000 ms. The status is
     * not used, and an empty message shows nothing.
     */
    @Override
    public void showError(int status, String message) {
        if (!message.isEmpty()) {
            if (message.contains("失败"))
                GetProgressDialog.showError(context, message, 1000);
            else if (message.contains("成功"))
                GetProgressDialog.showSuccess(context, message, 1000);
            else
                GetProgressDialog.showError(context, message, 1000);
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    /**
     * The "推荐" entry has only a title and is inserted at index 0 of the presenter's own list. Both
     * fields then refer to that one list object.
     */
    @Override
    public void getTypeData(ArrayList<SubmitRequirementTypeBean> beans) {
        this.beans = beans;
        SubmitRequirementTypeBean bean = new SubmitRequirementTypeBean();
        bean.setTitle("推荐");
        beans.add(0, bean);
        submitRequirementTypeBeen = beans;
    }


    @Override
    public <T> void setBottomList(ArrayList<T> beans, Class cla) {

    }

    @Override
    public <T> void addBottomList(ArrayList<T> beans, Class cla) {

    }

    /**
     * The backing list of the distribution adapter. NORMAL replaces it, PULL_UP appends to it, and
     * item clicks index into it by position.
     */
    ArrayList<DistributionItemBean> distributionItemBeen;

    //配送列表
    @Override
    public void setDistribution(ArrayList<DistributionItemBean> bean, OkhttpUtil.GetUrlMode mode) {
        switch (mode) {
            case NORMAL:
                distributionItemBeen = bean;
                adapter = new DistributionAdapter(context, distributionItemBeen);
                mlvDistribution.setAdapter(adapter);
                MyUtils.getTotalHeightBasedOnChildofListView(mlvDistribution);
                // Only NORMAL loads toggle the empty view, so an empty page appended by PULL_UP
                // leaves it as it was.
                if (distributionItemBeen.size() == 0) {
                    rlEmptyView.setVisibility(View.VISIBLE);
                } else {
                    rlEmptyView.setVisibility(View.GONE);
                }
                break;

            case PULL_UP:
                // Example: page is 1 and the list holds 10 rows. The pull-up asked for page 2, and
                // its 10 rows move page to 2 and the list to 20 rows, updated in place on the same
                // adapter.
                page++;
                distributionItemBeen.addAll(bean);

                adapter.notifyDataSetChanged();
                MyUtils.getTotalHeightBasedOnChildofListView(mlvDistribution);
                break;
        }

        // The listener is replaced on every result, but it reads distributionItemBeen at click
        // time, so positions always match the current list. The detail screen receives the item id
        // and eventid 2.
        mlvDistribution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, GoodDistributionDetaileActivity.class);
                intent.putExtra("id", distributionItemBeen.get(position).getId());
                intent.putExtra("eventid", 2);
                context.startActivity(intent);
            }
        });

        // This is the only place the pull indicator is ended, for either mode.
        scrollView.onRefreshComplete();
    }

    //配送类型
    @Override
    public void setPinType(ArrayList<PinTypeBean> pinTypeBeen) {
        // The "全部" entry is built with 0, and the click handler maps an incoming 0 to an empty
        // classId. Example: an incoming 7 sets classId to "7" and reloads page 1, while 0 clears
        // the filter and reloads page 1. The entry is added to the presenter's list itself.
        pinTypeBeen.add(0, new PinTypeBean(0, "全部"));
        PinTypeRecyclerAdapter recyclerAdapter = new PinTypeRecyclerAdapter(context, pinTypeBeen, new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int id) {
                LogUtil.e("position= " + id, MainFragmentOne.class);
                page = 1;
                classId = id == 0 ? "" : id + "";
                presenter.getDistribution(context, classId, page, OkhttpUtil.GetUrlMode.NORMAL);
            }
        });
        recyclerType.setAdapter(recyclerAdapter);
    }

    /**
     * After unbind the view fields are null. The location client is destroyed here because nothing
     * else releases it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        LogUtil.e("onDetach", getClass());
        super.onDetach();
    }

    /**
     * The left adapter is also given lvHomeRight. lvHomeLeft is then handed to
     * MyUtils.getTotalHeightofListView.
     */
    @Override
    public void getlistCatData(ArrayList<HomeListCatBean> CatBeans) {
        final HomeCatLeftAdapter LeftAdapter = new HomeCatLeftAdapter(context, CatBeans, lvHomeRight);
        lvHomeLeft.setAdapter(LeftAdapter);
        LeftAdapter.notifyDataSetChanged();
        MyUtils.getTotalHeightofListView(lvHomeLeft);
    }

    /**
     * The popup and its text views exist only after setRegion has run. locationAfter writes to
     * tvGps, and location is only started from setRegion, so the popup exists before any location
     * result.
     */
    private PopupWindow popRegion;
    private TextView tvGps;
    private TextView tvRegion;
    /**
     * Each call builds a new region popup below the title. The left list holds the regions after a
     * prepended whole-city row, and the right list holds the zones of the chosen region. A pick
     * writes ConstansYdt.city and restarts through initActivity, while the tv_gps row offers the
     * located city or a prompt.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setRegion(ArrayList<RegionBean> beans) {

        View contentView = View.inflate(context, R.layout.popuwindow_select_region, null);
        popRegion = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popRegion.setFocusable(true);
        popRegion.setTouchable(true);
        popRegion.setOutsideTouchable(true);
        popRegion.showAsDropDown(rlTitle, 0, 0);

        tvGps = (TextView) contentView.findViewById(R.id.tv_gps);
        tvRegion = (TextView) contentView.findViewById(R.id.tv_select_region);
        llSelectCity = (LinearLayout) contentView.findViewById(R.id.ll_select_city);
        // Cleared so that a result from an earlier popup is not offered; onLocationChanged fills
        // it again.
        locationCity = "";
        // With neither GPS nor network available, the row links to the system location settings.
        // Otherwise location starts only when the fine-location check passes, and the row keeps
        // its layout text until locationAfter runs.
        if (!AMapUtil.initGpsOrNetWork(context)) {
            tvGps.setText(getString(R.string.open_gps));
            tvGps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });

        } else {

            if(getCallpermission(permission))
                mlocationClient.startLocation();
        }

        //设置popwindow消失的回调
        popRegion.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTitleText(ConstansYdt.getCityText(), getResources().getDrawable(R.drawable.icon_thedropdown));
            }
        });
        //改变title样式
        setTitleText(ConstansYdt.getCityText(), getResources().getDrawable(R.drawable.icon_thedropup));
        final ListView lvLeft = (ListView) contentView.findViewById(R.id.lv_left);
        final ListView lvRight = (ListView) contentView.findViewById(R.id.lv_right);

        // Row 0 of the left list becomes "全" plus city part 1, with an empty zone list, and
        // picking it selects the whole city.
        RegionBean regionBean = new RegionBean();
        regionBean.setZone(new ArrayList<String>());
        regionBean.setRegion("全" + ConstansYdt.getCityText(1));
        beans.add(0, regionBean);
        // Shared by the listeners below. Index 0 holds the district recorded by setRightAdapter,
        // and index 1 holds the township picked in the right list.
        final String[] arrayRegion = {"", ""};// 0区  1乡镇
        final HomeSelectRegionAdapter leftRegionAdapter = new HomeSelectRegionAdapter(context, beans, ELeftOrRight.LEFT);
        lvLeft.setAdapter(leftRegionAdapter);


        // 当前城市不属于特定区域时，选中与标题相同的区并展开右侧列表
        if (AMapUtil.isSpecificRegion(context, ConstansYdt.getCityText(), ConstansYdt.getCityText()).isEmpty()) {

            for (int i = 0; i < beans.size(); i++) {
                // Compares each region with the title text that init set from
                // ConstansYdt.getCityText(). Every match opens the right list, and the last match
                // stays selected.
                if (beans.get(i).getRegion().equals(tvTitle.getText().toString())){
                    setRightAdapter(leftRegionAdapter,i,lvRight,arrayRegion);
                }
            }
        }

        lvLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: with city parts "A" and "B", row 0 sets the city to "A-B", dropping any
                // district or township, then restarts.
                if (position == 0) {
                    popRegion.dismiss();
                    ConstansYdt.city = ConstansYdt.getCityText(0) + "-" + ConstansYdt.getCityText(1);
                    initActivity();
                } else {
                    setRightAdapter((HomeSelectRegionAdapter) parent.getAdapter(),position,lvRight,arrayRegion);
                }

            }
        });

        tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 1 routes the answer to the city case of onActivityResult, and the
                // popup closes right after the launch.
                Intent intent = new Intent(context, NewSelectCityActivity.class);
                intent.putExtra("selectCity", ConstansYdt.getCityText(0));
                startActivityForResult(intent, 1);

                popRegion.dismiss();
            }
        });

        lvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popRegion.dismiss();
                // Row 0 is the "不限" entry from setRightAdapter, so only the district follows the
                // city's first two parts; otherwise district and township follow them, replacing
                // any district or township the city held.
                if (position == 0) {
                    ConstansYdt.city = ConstansYdt.getCityText(0) + "-" + ConstansYdt.getCityText(1) + "-" + arrayRegion[0];
                    initActivity();
                } else {

                    arrayRegion[1] = parent.getAdapter().getItem(position).toString();
                    // Example: with parts "A" and "B", district "X" and township "Y", the city
                    // becomes "A-B-X-Y".
                    ConstansYdt.city = ConstansYdt.getCityText(0) + "-" + ConstansYdt.getCityText(1) + "-" + arrayRegion[0] + "-" + arrayRegion[1];
                    LogUtil.d(parent.getAdapter().getItem(position).toString(), HomeSelectRegionAdapter.class);
                    popRegion.dismiss();
                    initActivity();
                }
            }
        });

    }

    /**
     * Marks the left row and puts "不限" at the head of that region's zone list unless it is already
     * first, so repeated selections add it once. It then stores the region name in arrayRegion[0].
     * The right list gets a new adapter every time, but it slides in over 500 ms only when it was
     * hidden, so switching regions swaps content without animation.
     */
    private void setRightAdapter(HomeSelectRegionAdapter adapter,int position,ListView lvRight,String [] arrayRegion) {
        adapter.setSelectItem(position);
        adapter.notifyDataSetChanged();
        ArrayList<String> stringArrayList = ((RegionBean) adapter.getItem(position)).getZone();
        if(stringArrayList.size()==0||!stringArrayList.get(0).equals("不限")) {
            stringArrayList.add(0, "不限");
        }
        arrayRegion[0] = ((RegionBean) adapter.getItem(position)).getRegion();
        lvRight.setAdapter(new HomeSelectRegionAdapter(context, stringArrayList, ELeftOrRight.RIGHT));
        if (lvRight.getVisibility() == View.GONE) {
            lvRight.setVisibility(View.VISIBLE);
            AnimationSet animationSet = new AnimationSet(true);
            // The X offset goes from 1.0 of the list's own width to 0 while Y stays fixed, so the
            // list slides in from the right edge.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(500);
            animationSet.addAnimation(translateAnimation);
            lvRight.startAnimation(animationSet);
        }
    }

    /**
     * A non-null drawable shows the left block and the right image, and draws the drawable at its
     * minimum size right of the text. A null drawable hides both and clears it. Returns tvTitle.
     */
    public TextView setTitleText(String msgTitle, Drawable rightDrawable) {
        tvTitle.setText(msgTitle);
        if (rightDrawable != null) {
            llTitleLeft.setVisibility(View.VISIBLE);
            imgTitleRight.setVisibility(View.VISIBLE);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            llTitleLeft.setVisibility(View.GONE);
            imgTitleRight.setVisibility(View.GONE);
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
        return tvTitle;
    }

    public interface OnButtonClick {
        void OnClick(View view);
    }

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MyRequestPermission permission;

    /**
     * Returns MyRequestPermission's check result for fine location, and setRegion starts the
     * client only when it is true.
     */
    private boolean getCallpermission(MyRequestPermission permission){

        permission.setOnCheckedRequestPermissionListener(new MyRequestPermission.OnCheckedRequestPermissionListener() {
            @Override
            public void isCheckedOK() {
            }
            @Override
            public void isCheckError() {
            }
        });

        String[] permissions={Manifest.permission.ACCESS_FINE_LOCATION};
        return   permission.isCheckPermission(permissions);

    }

    /**
     * Empty means no usable fix. Otherwise it holds the city without a trailing "市", a dash and
     * the district, the dash-joined form that ConstansYdt.city takes when this is adopted.
     */
    private String locationCity = "";
    private String locationDistrict = "";
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        mlocationClient.stopLocation();
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
//解析定位结果
                amapLocation.getCountry();
                amapLocation.getProvince();
                locationCity = amapLocation.getCity();
                // Example: city "X市" with district "Y" gives "X-Y"; a city without the suffix is
                // kept as it is.
                locationCity = locationCity.endsWith("市") ? locationCity.substring(0, locationCity.length() - 1) : locationCity;
                locationDistrict = amapLocation.getDistrict();
                locationCity = locationCity + "-" + locationDistrict;

                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();
                LogUtil.e(longitude + "===" + latitude, getClass());

                ConstansYdt.longitude = longitude;
                ConstansYdt.latitude = latitude;

                LocationCityBean locationCityBean = new LocationCityBean(longitude + "", latitude + "");
                MySharedData.putAllDate(context, locationCityBean);

                locationAfter();
            } else {

                locationCity = "";
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                locationAfter();
            }
        } else {

            locationCity = "";
            locationAfter();
        }
    }

    /**
     * Updates the tv_gps row. With no fix, it asks to enable GPS when neither provider is on and
     * otherwise reports a location error. With a fix, it shows strRegion's city text when that is
     * set, else the district. A click either retries location while showing a progress text, or
     * adopts locationCity as the city and restarts.
     */
    private void locationAfter() {
        if (TextUtils.isEmpty(locationCity)) {
            if (!AMapUtil.initGpsOrNetWork(context)) {
                tvGps.setText(getString(R.string.open_gps));
            } else {
                tvGps.setText(getString(R.string.location_error));
            }
        } else {
            if (!TextUtils.isEmpty(strRegion))
                tvGps.setText(ConstansYdt.getCityText(strRegion));
            else
                tvGps.setText(locationDistrict);
        }

        tvGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(locationCity)) {
                    mlocationClient.startLocation();
                    tvGps.setText(getString(R.string.location_now));
                } else {
                    ConstansYdt.city = locationCity;
                    initActivity();
                }
            }
        });
    }

    /**
     * Persists ConstansYdt.city, starts a new MainActivity and finishes the current host, so the
     * screen reloads with the new city. It then passes a fresh BusinessLoginBean to
     * MySharedData.cleanDate. Every region, GPS and city pick ends here.
     */
    private void initActivity() {
        ConstansYdt.putShareCity(context,ConstansYdt.city);
        startActivity(new Intent(context, MainActivity.class));
        ActivityManager.finish(getActivity());
        BusinessLoginBean businessLoginBean = new BusinessLoginBean();
        MySharedData.cleanDate(context, businessLoginBean);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK with data. Request 1 is the city picker: the city is stored even
        // when empty, but the restart happens only for a non-empty value. Request 5 is the
        // industry picker: its category filters the list, reloaded from page 1.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 1: //选择地区
                    String city = null;
                    if (data != null) {
                        city = data.getStringExtra("city");
                    }
                    ConstansYdt.city = city;
                    if (city != null && !city.isEmpty()) {
                        initActivity();
                    }
                    break;
                case 5: //行业
                    // The picker answers a category in sortId ("" for its "全部" row, which keeps the
                    // sortPosition it was opened with, so that row goes back to 0 here).
                    classId = data.getStringExtra("sortId");
                    sortPosition = classId.isEmpty() ? 0 : data.getIntExtra("sortPosition", 0);
                    page = 1;
                    presenter.getDistribution(context, classId, page, OkhttpUtil.GetUrlMode.NORMAL);
                    break;
            }
        }
    }

    /**
     * Read only by locationAfter: when it is non-empty, its city text replaces the district on the
     * tv_gps row.
     */
    private String strRegion = "";

}
