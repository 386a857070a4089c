/*
 * Lets the user pick a service region, either from a server-supplied list or from the device's
 * current position, and hands it back to the caller. onCreate binds views and wires the sidebar,
 * the list, the region tabs, the search box and the hot-city grid header. It then asks for fine
 * location permission, requests the full region list from the presenter, and starts AMap location
 * if GPS or network is available. The presenter delivers data through setAdapter, which replaces
 * SourceDateList and both adapters, and the search box refilters that list through the presenter.
 * A location fix is reverse-geocoded into locationCity, and every pick ends in finishThis, which
 * stores the region in ConstansYdt.city and returns it as the "city" extra with RESULT_OK.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.HotCityAdapter;
import com.yd.bangbendi.adapter.SortListViewAdapter;
import com.yd.bangbendi.bean.ApiRegionBeans;
import com.yd.bangbendi.bean.CityBeans;
import com.yd.bangbendi.bean.LocationCityBean;
import com.yd.bangbendi.bean.RegionSublistBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.ClearEditText;
import com.yd.bangbendi.custom.SideBar;
import com.yd.bangbendi.mvp.presenter.SelectActPresenter;
import com.yd.bangbendi.mvp.view.ISelectView;
import com.yd.bangbendi.utils.AMapUtil;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;

import view.FinalToast;
import view.MyGridView;

public class SelectCityActivity extends ParentActivity implements ISelectView,AMapLocationListener,
        MyRequestPermission.OnCheckedRequestPermissionListener{
    @Bind(R.id.rl_city)RelativeLayout rlCity;
    @Bind(R.id.country_lvcountry)ListView sortListView;
    @Bind(R.id.sidrbar)SideBar sideBar;
    @Bind(R.id.dialog)TextView dialog;
    @Bind(R.id.filter_edit)ClearEditText clearEdt;
    @Bind(R.id.tv_gps) TextView tvGps;
    @Bind(R.id.tv_gps_hint)TextView tvGpsHint;
    @Bind(R.id.rg_region)RadioGroup rgRegion;
    @Bind(R.id.img_title_left)ImageView imgTitleLeft;
    /**
     * Holds the full region list from the latest setAdapter call. It starts empty, so typing
     * before data arrives filters an empty list.
     */
    private ArrayList<ApiRegionBeans> SourceDateList = new ArrayList<>();
    private TextView tvCityType;
    private SortListViewAdapter adapter;
    private MyGridView myGridView;
    private MyRequestPermission permission;//权限申请
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * The presenter gets this activity as its view and answers getDate by calling setAdapter.
     */
    private SelectActPresenter presenter = new SelectActPresenter(this);
    /**
     * ALL and OVERSEAS are the region-type arguments the radio tabs pass to presenter.getDate; ALL
     * is also used for the first load.
     */
    private final String ALL = "v2";//v2
    private final String OVERSEAS = "FOREIGN";//FOREIGN
    private final String TOKEN = "YOUR_TOKEN";
    /**
     * Stays empty until a location fix succeeds. onClick uses that emptiness to choose between
     * returning the located region and retrying or opening settings.
     */
    private String locationCity = "";
    private String selectCity = "";
    String isFirstCome = "";
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_sort_main);
        ButterKnife.bind(this);
        isFirstCome = MySharedData.sharedata_ReadString(this,"first");//判断是否为第一次运行
        // An empty stored "first" value hides the title back arrow; any other value shows it.
        if (isFirstCome.equals("")){
            imgTitleLeft.setVisibility(View.GONE);
        }else {
            imgTitleLeft.setVisibility(View.VISIBLE);
        }
        context = this;
        // initDate creates myGridView and the list header, which setAdapter needs, before getDate
        // asks for data.
        initDate();
        permission = MyRequestPermission.getInstance(this);
        // Registers this activity as the permission listener; isCheckedOK starts location once
        // fine location is granted.
        getCallpermission(permission);
        getDate();
        initLocation();
        // Without GPS or network the GPS row shows the open-GPS prompt. onClick and onResume
        // recognise that state by comparing this exact text.
        if (!AMapUtil.initGpsOrNetWork(context)){
            tvGps.setText(getString(R.string.open_gps));
        }else {
            mlocationClient.startLocation();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(clearEdt.getWindowToken(), 0) ;
    }
    private void initDate() {
        /**
         * 监听索引更换
         */
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if(adapter != null && sortListView != null) {
                    // getPositionSection returns an index into the adapter's data, and +1 skips
                    // the header at list position 0. For example, a letter first found at data
                    // index 3 selects list row 4. A result of -1 gives 0, which is skipped, so the
                    // header is never jumped to.
                    int position = adapter.getPositionSection(s)+1;
                    if(position > 0){
                        sortListView.setSelection(position);
                    }
                }
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // List position 0 is the header, so one is subtracted to index the adapter:
                // tapping row 5 reads item 4. Tapping the header gives -1, which is ignored.
                int myPosition = position - 1;
                if (myPosition>=0 && (ApiRegionBeans) adapter.getItem(myPosition) != null && ((ApiRegionBeans) adapter.getItem(myPosition)).getAppstatus() != null){
                    // Only regions whose appstatus equals the statleyes string can be picked; any
                    // other region shows a not-yet-open toast and the screen stays.
                    if (((ApiRegionBeans) adapter.getItem(myPosition)).getAppstatus().equals(SelectCityActivity.this.getResources().getString
                            (R.string.statleyes))) {
                        selectCity =  ((ApiRegionBeans) adapter.getItem(myPosition)).getRegion();
                        // The trailing "-" gives list picks the same region-dash shape as located
                        // values such as city-district.
                        finishThis(selectCity + "-");
                        LoginActivity.clearBusinessLoginBean(context);//清除绑定的账号的信息
                    }else {
                        FinalToast.ErrorContext(context,"该地区暂未开通服务");
                    }
                }
            }
        });
        /**
         * 选择国内还是国外
         */
        rgRegion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtil.d(""+checkedId,SelectCityActivity.class);
                // Each tab reloads the list through the presenter, changes the header label and
                // clears the search box. Clearing a non-empty box also fires the text watcher,
                // which refilters with an empty query.
                switch (checkedId){
                    case R.id.rbt_all:
                        presenter.getDate(context,TOKEN,ALL);
                        tvCityType.setText(getResources().getString(R.string.hot_city));
                        clearEdt.setText("");
                        break;
                    case R.id.rbt_overseas:
                        tvCityType.setText(getResources().getString(R.string.overseas_city));
                        presenter.getDate(context,TOKEN,OVERSEAS);
                        clearEdt.setText("");
                        break;
                }
            }
        });
        /**
         * 模糊查询监听事件
         */
        clearEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change refilters SourceDateList against the whole current query,
                // passing rlCity and clearEdt along to the presenter.
                presenter.selectCityItem(SelectCityActivity.this,SourceDateList, clearEdt.getText().toString(),rlCity,clearEdt);
            }
            @Override public void afterTextChanged(Editable editable) {}
        });
        /**
         * 页头部加载GridView
         */
        View headView = View.inflate(context,R.layout.listview_head_view,null);
        myGridView = (MyGridView)headView.findViewById(R.id.mgd_hot);
        tvCityType = (TextView)headView.findViewById(R.id.tv_city_type);
        // The header is added before any adapter is set, as older Android versions require. The
        // header is also why list positions are shifted by one above.
        sortListView.addHeaderView(headView);

        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The grid has no header, so position indexes the hot list directly. A picked hot
                // city is toasted and returned with a trailing "-", and the stored business login
                // is cleared, just as for list picks.
                HotCityAdapter hotCityAdapter = (HotCityAdapter)myGridView.getAdapter();
                selectCity =  ((RegionSublistBean) hotCityAdapter.getItem(position)).getRegion();
                FinalToast.ErrorContext(context,selectCity);
                finishThis(selectCity + "-");
                LoginActivity.clearBusinessLoginBean(context);//清除绑定的账号的信息
            }
        });
    }
    private void finishThis(String strRegion) {
        // ConstansYdt.city is a shared static, so the choice is visible app-wide as well as in the
        // result extra.
        ConstansYdt.city = strRegion;
        Intent intent = new Intent();
        intent.putExtra("city", ConstansYdt.city);
        setResult(RESULT_OK, intent);
        this.finish();//该方法将关闭当前activity，弹出页面跳转到前一个

    }
    private void getDate() {
        presenter.getDate(context,TOKEN,ALL);
    }
    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissionRequest = {Manifest.permission.ACCESS_FINE_LOCATION};
        permission.isCheckPermission(permissionRequest);
    }
    @Override
    public void setAdapter(CityBeans cityBeans) {
        // Replaces the list reference, so later search filtering uses the new data. Both adapters
        // are rebuilt on every call, including each tab switch.
        SourceDateList = cityBeans.getList();
        cityBeans.getHot();
        HotCityAdapter hotCityAdapter = new HotCityAdapter(cityBeans.getHot(),context);
        myGridView.setAdapter(hotCityAdapter);
        adapter = new SortListViewAdapter(context,  SourceDateList);
        sortListView.setAdapter(adapter);
    }
    /**
     * 初始化定位的监听
     */
    private void initLocation() {
        // The 2000 ms repeating mode is set here, but onLocationChanged stops the client on its
        // first callback, so each startLocation yields a single fix.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }
    @OnClick({R.id.img_title_left,R.id.rl_location,R.id.tv_gps})
    public void onClick(View view) {
        // The location row and the GPS text behave the same. A known locationCity is returned at
        // once. Otherwise the action depends on the shown text: the open-GPS prompt opens system
        // location settings, and the error text switches to "locating" and restarts the client.
        // While "locating" is shown, a tap does nothing.
        switch (view.getId()) {
            case R.id.img_title_left://返回按钮
                finish();
                break;
            case R.id.rl_location:
            case R.id.tv_gps:
                if (!TextUtils.isEmpty(locationCity)){
                    finishThis(locationCity);
                }else {
                    if (tvGps.getText().equals(getString(R.string.open_gps))){
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }else if (tvGps.getText().equals(getString(R.string.location_error))){
                        tvGps.setText(getString(R.string.location_now));
                        mlocationClient.startLocation();
                    }
                }
                break;


        }
    }
    @Override
    public void onLocationChanged(final AMapLocation amapLocation) {
        // Stopped first so the 2000 ms interval does not produce further callbacks; a retry needs
        // another startLocation.
        mlocationClient.stopLocation();
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getCountry();
                amapLocation.getProvince();
                // The bare city is stored at once, so a tap before reverse geocoding finishes
                // returns it without a district or trailing "-".
                locationCity = amapLocation.getCity();
                tvGps.setVisibility(View.VISIBLE);
                GeocodeSearch geocodeSearch = new GeocodeSearch(context);
                LatLonPoint point = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // 1000: 逆地理编码成功
                        if (i == 1000){
                            locationCity = AMapUtil.setRegionFromRegeocdeSearched(context,regeocodeResult,amapLocation.getCity());
                        } else {
                            // This fallback runs when reverse geocoding does not return 1000. A
                            // specific region from AMapUtil wins and gets a trailing "-".
                            // Otherwise a city ending in 市 loses that character and is joined with
                            // the district, so city "AB市" with district "C" gives "AB-C".
                            String region = AMapUtil.isSpecificRegion(context, amapLocation.getDistrict(),amapLocation.getStreet());//特殊地区如: 深圳 龙华 民治
                            if (TextUtils.isEmpty(region)) {
                                String city = amapLocation.getCity().endsWith("市") ?
                                        amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1) :
                                        amapLocation.getCity();
                                locationCity = city+"-"+amapLocation.getDistrict();// 获取区县
                            }else {
                                locationCity = region + "-";
                            }
                        }
                        tvGps.setText(ConstansYdt.getCityText(locationCity));
                    }
                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                });
                // 3000 is the search radius in metres around the fix. The query runs
                // asynchronously, so the lines below run before the listener fires.
                RegeocodeQuery query = new RegeocodeQuery(point, 3000, GeocodeSearch.AMAP);//逆编码
                geocodeSearch.getFromLocationAsyn(query);
                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();
                // The coordinates are published to ConstansYdt and saved through MySharedData
                // straight away, without waiting for the reverse geocode.
                ConstansYdt.longitude = longitude;
                ConstansYdt.latitude = latitude;
                LocationCityBean locationCityBean = new LocationCityBean(longitude+"",latitude+"");
                MySharedData.putAllDate(context, locationCityBean);
                tvGpsHint.setVisibility(View.VISIBLE);
            } else {
                // This text is what onClick treats as the retry state.
                tvGps.setText(getString(R.string.location_error));
            }
        }else {
            tvGps.setText(getString(R.string.location_error));
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void isCheckedOK() {
        mlocationClient.startLocation();
    }
    @Override
    public void isCheckError() {
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This covers returning from location settings: if the open-GPS prompt is still shown and
        // GPS or network is now available, locating starts again.
        if (tvGps.getText().equals(getString(R.string.open_gps)) && AMapUtil.initGpsOrNetWork(context)){
            tvGps.setText(getString(R.string.location_now));
            mlocationClient.startLocation();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards against a repeated destroy; the client is nulled afterwards either
        // way.
        if (mlocationClient != null){
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
}
