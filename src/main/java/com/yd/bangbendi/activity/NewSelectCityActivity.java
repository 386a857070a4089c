/*
 * Lets the user pick a domestic city from a lettered list, a hot-city grid, a search box or the
 * current AMap location, then returns it to the caller. onCreate binds the views, loads the cached
 * city list into the adapter, requests location permission, starts locating when GPS or network is
 * available, and asks the presenter for hot cities. Every selection path ends in finishThis. When
 * initToken is true, finishThis fetches a token for the region through TokenGetManager before
 * returning it as the "city" extra with RESULT_OK; otherwise it returns at once. Overseas choices
 * come back through onActivityResult and take the same path, while the ConstansYdt statics carry
 * the chosen city and coordinates to other code.
 */
package com.yd.bangbendi.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.HotCityAdapter;
import com.yd.bangbendi.adapter.NewSelectCityAdapter;
import com.yd.bangbendi.bean.LocationCityBean;
import com.yd.bangbendi.bean.NewCityRegionBean;
import com.yd.bangbendi.bean.RegionSublistBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.ClearEditText;
import com.yd.bangbendi.custom.SideBar;
import com.yd.bangbendi.mvp.presenter.NewSelectCityPresenter;
import com.yd.bangbendi.mvp.presenter.TokenGetManager;
import com.yd.bangbendi.mvp.view.INewSelectCityView;
import com.yd.bangbendi.utils.AMapUtil;
import com.yd.bangbendi.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;
import utils.MySharedData;

import view.FinalToast;
import view.MyGridView;

/**
 * Acts as the presenter's view, the location listener and the permission listener, so all three
 * deliver their results back into this one instance.
 */
public class NewSelectCityActivity extends ParentActivity implements INewSelectCityView, AMapLocationListener, MyRequestPermission.OnCheckedRequestPermissionListener {


    @Bind(R.id.activity_new_select)
    RelativeLayout rlNewSelect;
    @Bind(R.id.sidrbar)
    SideBar sideBar;
    @Bind(R.id.dialog)
    TextView dialog;

    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_city)
    ListView lvCity;
    @Bind(R.id.tv_gps)
    TextView tvGps;
    @Bind(R.id.tv_gps_hint)
    TextView tvGpsHint;

    @Bind(R.id.filter_edit)
    ClearEditText clearEdt;
    /**
     * These header widgets come from listview_head_view in init rather than from binding, so they
     * stay null until init runs.
     */
    MyGridView myGridView;
    TextView tvCityType;

    private NewSelectCityAdapter adapter;
    private MyRequestPermission permission;
    /**
     * Built during field initialization, before onCreate, with this activity as its view.
     */
    private NewSelectCityPresenter presenter = new NewSelectCityPresenter(this);

    private Context context;
    private NewCityRegionBean newCityRegionBean;
    /**
     * Defaults to true unless the caller passes initToken=false. finishThis reads it to decide
     * whether a token is fetched before returning.
     */
    private boolean initToken = true;

    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    /**
     * Stays empty until a successful fix; onClick treats the empty value as "no location known
     * yet".
     */
    private String locationCity = "";
    private String selectCity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before setDate, because setDate reads selectCity, which init takes from
        // the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_select);
        ButterKnife.bind(this);
        context = this;
        tvTitle.setText("国内地区");
        init();
        setDate();

        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);

        initLocation();
        // When neither GPS nor network is available, the label shows the open_gps text instead of
        // locating. onResume and onClick compare against that exact text to resume.
        boolean gps = AMapUtil.initGpsOrNetWork(context);
        if (!gps) {
            tvGps.setText(getString(R.string.open_gps));
        } else {
            mlocationClient.startLocation();
        }

        initToken = getIntent().getBooleanExtra("initToken", true);
        // The hot-city result arrives in setHotListCity, which fills the header grid.
        presenter.getHotListCity(context);
    }

    private void init() {

        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("海外地区");

        selectCity = getIntent().getStringExtra("selectCity");
        // The header takes ListView position 0, so the side-bar handler shifts adapter indexes by
        // one.
        View headView = View.inflate(context, R.layout.listview_head_view, null);
        myGridView = (MyGridView) headView.findViewById(R.id.mgd_hot);
        tvCityType = (TextView) headView.findViewById(R.id.tv_city_type);
        tvCityType.setText("国内热门城市");

        lvCity.addHeaderView(headView);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HotCityAdapter hotCityAdapter = (HotCityAdapter) myGridView.getAdapter();
                RegionSublistBean regionSublistBean = (RegionSublistBean) hotCityAdapter.getItem(position);
                // Region "Y" with location "X" yields "X-Y". When the location is empty or equals
                // the region, the region alone is returned, e.g. region "Y" with location "Y"
                // gives "Y".
                String selectCity = regionSublistBean.getRegion();
                if (!TextUtils.isEmpty(regionSublistBean.getLocation())) {
                    String location = regionSublistBean.getLocation();
                    if (!location.equals(selectCity)) {
                        selectCity = regionSublistBean.getLocation() + "-" + selectCity;
                    }
                }
                finishThis(selectCity);
                // Only the hot-grid path calls this after finishThis; the other selection paths do
                // not.
                LoginActivity.clearBusinessLoginBean(context);
            }
        });

        lvCity.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        // 当不滚动时
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                NewSelectCityActivity.this.firstVisibleItem = firstVisibleItem;
            }
        });

        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                if (adapter != null) {
                    // The index gets one added for the header view and one more when the pinned
                    // selected-city group is first. For example, letter index 3 becomes position
                    // 4, or 5 with the pinned group.
                    int position = adapter.indexChatPosition(s);
                    position += 1;
                    if (firstWordIsSelect()) {
                        position++;
                    }
                    LogUtil.e("" + position, NewSelectCityActivity.class);
                    if (position >= 0) {
                        lvCity.setSelection(position);
                    }
                }
            }
        });

        clearEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each keystroke passes the full cached list and the current text to the
                // presenter, which does the filtering. newCityRegionBean is loaded in setDate
                // before typing can start.
                presenter.selectCityItem(NewSelectCityActivity.this, newCityRegionBean.getList(), clearEdt.getText().toString(), rlNewSelect, clearEdt);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 获取权限
     *
     * @param permission
     */
    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // The outcome reaches isCheckedOK or isCheckError through the listener set above.
        // onRequestPermissionsResult forwards the system callback to this helper.
        permission.isCheckPermission(permissions);
    }

    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        // Requests continuous high-accuracy updates every 2000 ms. onLocationChanged stops the
        // client on its first callback, so each startLocation yields one handled result.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationOption.setOnceLocation(false);
        mlocationClient.setLocationOption(mLocationOption);
    }

    private void setDate() {
        // The city list comes from cache, not the network, and getList is called on it right away.
        newCityRegionBean = CacheUtil.getCacheCity();
        adapter = new NewSelectCityAdapter(context, newCityRegionBean.getList());
        lvCity.setAdapter(adapter);

        // When the caller names a current city, that city is pinned at the top. isLocation true
        // skips the refresh because the adapter was just attached.
        if (!TextUtils.isEmpty(selectCity)) {
            selectCearchCityIndex(selectCity, true);
        }

    }

    @Override
    public void setHotListCity(ArrayList<RegionSublistBean> regionSublistBean) {

        HotCityAdapter hotCityAdapter = new HotCityAdapter(regionSublistBean, context);
        myGridView.setAdapter(hotCityAdapter);
    }

    private String strRegion = "";

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stopped first so that a fix is handled only once per startLocation.
        mlocationClient.stopLocation();

        if (null != amapLocation) {
            //解析定位结果
            if (amapLocation.getErrorCode() == 0) {
                String country = amapLocation.getCountry();
                String province = amapLocation.getProvince();
                // A trailing 市 is cut and the district appended, e.g. city 杭州市 with district 西湖区
                // gives 杭州-西湖区.
                String city = amapLocation.getCity().endsWith("市") ? amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1) : amapLocation.getCity();
                String district = amapLocation.getDistrict();
                locationCity = city + "-" + district;
                tvGps.setVisibility(View.VISIBLE);
                tvGps.setText(ConstansYdt.getCityText(locationCity));

                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();
                LogUtil.e(longitude + "===" + latitude, getClass());
                // The coordinates go into the ConstansYdt statics and are saved through
                // MySharedData for other screens to read.
                ConstansYdt.longitude = longitude;
                ConstansYdt.latitude = latitude;
                LocationCityBean locationCityBean = new LocationCityBean("" + longitude, "" + latitude);
                MySharedData.putAllDate(context, locationCityBean);
                tvGpsHint.setVisibility(View.VISIBLE);
            } else {
                // The location_error text lets a later tap in onClick restart locating.
                tvGps.setText(getString(R.string.location_error));
            }
        } else {
            tvGps.setText(getString(R.string.location_error));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void isCheckedOK() {
        // Starts locating once the permission is granted, separately from the GPS check in
        // onCreate.
        mlocationClient.startLocation();
    }

    @Override
    public void isCheckError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning from the system settings: if the label still shows open_gps and
        // location is now available, it switches to location_now and retries.
        if (tvGps.getText().equals(getString(R.string.open_gps)) && AMapUtil.initGpsOrNetWork(context)) {
            tvGps.setText(getString(R.string.location_now));
            mlocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the AMap client and releases it before dropping the reference.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * The overseas entry opens OverseasCityActivity with request code 1, and its chosen city comes
     * back through onActivityResult.
     */
    @OnClick({R.id.ll_title_right, R.id.rl_location, R.id.tv_gps})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
            case R.id.ll_title_right:
                Intent intent = new Intent(context, OverseasCityActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_location:
            case R.id.tv_gps:
                // With a known location, the tap returns it. Otherwise it opens the location
                // settings when open_gps is shown, or retries after location_error. While
                // location_now is shown, the tap does nothing.
                if (!TextUtils.isEmpty(locationCity)) {
                    if (TextUtils.isEmpty(strRegion)) {
                        if (!initToken) {
                            // Without a token step, ConstansYdt.city is set here, because
                            // finishThis sets it only after a successful token fetch.
                            ConstansYdt.city = locationCity;
                        }
                        finishThis(locationCity);
                    } else {
                        finishThis(strRegion + "-");
                    }
                } else {
                    if (tvGps.getText().equals(getString(R.string.open_gps))) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } else {
                        if (tvGps.getText().equals(getString(R.string.location_error))) {
                            tvGps.setText(getString(R.string.location_now));
                            mlocationClient.startLocation();
                        }
                    }
                }
                break;
        }
    }

    public void finishThis(final String strRegion) {
        // A null or empty region shows a "not yet open" toast and keeps the screen open. This
        // includes an empty or missing result from the overseas screen.
        if (TextUtils.isEmpty(strRegion)) {
            FinalToast.ErrorContext(context, "该地区暂未开通");
            return;
        }
        // The region goes into ConstansYdt.selectCity before the token call, and into
        // ConstansYdt.city only on success. On failure, the loading indicator is hidden and the
        // user stays on this screen.
        if (initToken) {
            showLoading();
            ConstansYdt.selectCity = strRegion;
            TokenGetManager.getInstance(context).getTokenResult(strRegion, new TokenGetManager.OnTokenChangeListener() {
                @Override
                public void tokenChangeOK() {
                    ConstansYdt.city = strRegion;
                    setResultFinish(strRegion);
                }

                @Override
                public void tokenChangeFail() {
                    hideLoading();
                    FinalToast.ErrorContext(context, "该地区暂未开通");
                }
            });
        } else {
            setResultFinish(strRegion);
        }
    }

    private void setResultFinish(String city) {
        Intent intent = new Intent();
        // The caller reads the chosen region from the "city" extra.
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 定位的城市，直接添加到列表的第一个位置
     *
     * @param city
     * @param isLocation 是否是定位滚动的，是，不需要刷新
     */
    private void selectCearchCityIndex(String city, boolean isLocation) {
        // Walks every area of every letter group. Each area whose region equals city exactly is
        // wrapped in a one-area group labelled "所选区域的直辖市" and inserted at index 0 of the adapter's
        // list, replacing a group already pinned there. For example, city 北京 matching an area 北京
        // pins that area on top.
        List<NewCityRegionBean.ListBean> list = new ArrayList<>();
        list.addAll(newCityRegionBean.getList());
        if (list != null) {
            for (NewCityRegionBean.ListBean cityRegionBean : list) {

                for (NewCityRegionBean.ListBean.AREABean areaBean : cityRegionBean.getAREA()) {
                    String itemCity = areaBean.getRegion();
                    if (!TextUtils.isEmpty(city)) {
                        if (itemCity.equals(city)) { //定位城市是直辖市
                            NewCityRegionBean.ListBean listBean = new NewCityRegionBean.ListBean();
                            listBean.setWORD("所选区域的直辖市");
                            List<NewCityRegionBean.ListBean.AREABean> areaBeen = new ArrayList<>();
                            areaBeen.add(areaBean);
                            listBean.setAREA(areaBeen);

                            if (listBean != null) {
                                List<NewCityRegionBean.ListBean> been = adapter.getBeen();
                                if (firstWordIsSelect()) {
                                    been.remove(0);
                                }
                                been.add(0, listBean);
                                // The refresh is skipped during setup, when the adapter was only
                                // just attached.
                                if (!isLocation) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断有没有已经添加过当前列表
     */
    private boolean firstWordIsSelect() {
        // The pinned group is recognised only by its WORD text, which must match the label set in
        // selectCearchCityIndex. This expects the adapter's list to hold at least one group.
        return adapter.getBeen().get(0).getWORD().equals("所选区域的直辖市");
    }

    int firstVisibleItem = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with data continues. The overseas city then passes through finishThis
        // like a domestic one, including the token step.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String stringExtra = data.getStringExtra("city");
                finishThis(stringExtra);
            }
        }
    }

}
