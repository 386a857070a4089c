/*
 * Lets the user pick an overseas region, or use the current location, and returns the choice as
 * the "city" result extra while also storing it in ConstansYdt.city. onCreate wires up the region
 * list, the alphabet side bar, the search box and a hot-city grid header. It then asks for fine
 * location permission, requests region data through SelectActPresenter, and starts an AMap
 * location client when GPS or network is on. The presenter calls back setAdapter to fill the list
 * and grid, and onLocationChanged fills tvGps. tvGps's text also serves as state: it decides
 * whether a tap returns the located city, opens location settings or retries.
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
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.yd.bangbendi.adapter.SortListViewAdapter;
import com.yd.bangbendi.bean.ApiRegionBeans;
import com.yd.bangbendi.bean.CityBeans;
import com.yd.bangbendi.bean.LocationCityBean;
import com.yd.bangbendi.bean.RegionSublistBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.ClearEditText;
import com.yd.bangbendi.custom.SideBar;
import com.yd.bangbendi.mvp.presenter.SelectActPresenter;
import com.yd.bangbendi.mvp.view.IParentView;
import com.yd.bangbendi.mvp.view.ISelectView;
import com.yd.bangbendi.utils.AMapUtil;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;

import view.FinalToast;
import view.MyGridView;

/**
 * The activity is its own presenter view, location listener and permission callback, so all three
 * report into the fields below.
 */
public class OverseasCityActivity extends ParentActivity implements IParentView ,ISelectView,AMapLocationListener,MyRequestPermission.OnCheckedRequestPermissionListener {

    private Context context;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.country_lvcountry)
    ListView sortListView;
    @Bind(R.id.sidrbar)
    SideBar sideBar;
    @Bind(R.id.dialog)
    TextView dialog;
    private SortListViewAdapter adapter;
    @Bind(R.id.filter_edit)
    ClearEditText clearEdt;

    @Bind(R.id.rl_group)
    RelativeLayout rlCity;
    /**
     * Holds the full list from the latest setAdapter; every keystroke in the search box passes it
     * to the presenter as the data to filter.
     */
    private ArrayList<ApiRegionBeans> SourceDateList = new ArrayList<>();
    private SelectActPresenter presenter = new SelectActPresenter(this);

    @Bind(R.id.tv_gps)
    TextView tvGps;
    @Bind(R.id.tv_gps_hint)
    TextView tvGpsHint;
    private final String ALL = "v2";
    /**
     * Category sent with the data request in getDate.
     */
    private final String OVERSEAS = "FOREIGN";

    /**
     * Sent along with the category on each region data request.
     */
    private final String TOKEN = "YOUR_API_TOKEN";

    private MyGridView myGridView;

    private TextView tvCityType;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MyRequestPermission permission;
    /**
     * Stays empty until a successful fix, then holds "city-district"; onClick uses emptiness to
     * choose between returning it and handling the GPS state.
     */
    private String locationCity = "";
    private String selectCity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_overseas_city);
        ButterKnife.bind(this);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        context = this;

        // Must run after ButterKnife.bind, because it configures the bound views.
        initDate();
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
        getDate();

        initLocation();
        // With neither GPS nor network available, tvGps shows open_gps, which onClick and onResume
        // read as "location is switched off".
        if(!AMapUtil.initGpsOrNetWork(context)){
            tvGps.setText(getString(R.string.open_gps));
        }else{
            mlocationClient.startLocation();
        }
        // Hides any soft keyboard on the search box's window when the screen opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(clearEdt.getWindowToken(), 0);

    }


    /**
     *
     * 初始化数据
     *
     * */
    private void initDate(){
        tvTitle.setText("海外地区");

        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                if(adapter == null || sortListView == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = adapter.getPositionSection(s) + 1;
                if (position > 0) {
                    sortListView.setSelection(position);
                }

            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the hot-city header, so list rows map to adapter items one lower; a tap
                // on the header gives -1 and is ignored.
                position = position - 1;
                if(position < 0) {
                    return;
                }
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                if(adapter.getItem(position) == null) {
                    return;
                }
                if(((ApiRegionBeans) adapter.getItem(position)).getAppstatus()==null){
                    return;
                }
                // A region can be chosen only when its appstatus equals the statleyes string; any
                // other status shows a "service not yet open" toast.
                if (((ApiRegionBeans) adapter.getItem(position)).getAppstatus().equals(getResources().getString(R.string.statleyes))) {

                    selectCity = ((ApiRegionBeans) adapter.getItem(position)).getRegion();
                    // The trailing "-" gives a picked region the same "city-district" shape as a
                    // located city, with an empty district.
                    finishThis(selectCity + "-");

                    //重新设置
                    LoginActivity.clearBusinessLoginBean(context);
                } else {
                    FinalToast.ErrorContext(context, "该地区暂未开通服务");
                }
            }
        });
        //根据输入框输入值的改变来过滤搜索
        clearEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                presenter.selectCityItem(OverseasCityActivity.this, SourceDateList, clearEdt
                        .getText().toString(), rlCity, clearEdt);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The header is added here, before setAdapter runs, as older ListView versions require.
        View headView = View.inflate(context, R.layout.listview_head_view,null);
        myGridView = (MyGridView) headView.findViewById(R.id.mgd_hot);
        tvCityType = (TextView) headView.findViewById(R.id.tv_city_type);
        sortListView.addHeaderView(headView);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions have no header offset, so position indexes the hot list directly.
                HotCityAdapter hotCityAdapter = (HotCityAdapter) myGridView.getAdapter();
                selectCity = ((RegionSublistBean) hotCityAdapter.getItem(position)).getRegion();
                FinalToast.ErrorContext(context, selectCity);
                finishThis(selectCity + "-");
                //重新设置
                LoginActivity.clearBusinessLoginBean(context);
            }
        });
    }

    /**
     * Sets the global ConstansYdt.city and returns the same value as the "city" extra with
     * RESULT_OK; picking region "X" from the list yields "X-".
     */
    private void finishThis(String strRegion){
        ConstansYdt.city=strRegion;
        Intent intent = new Intent();
        //把返回数据存入Intent
        intent.putExtra("city", ConstansYdt.city);
        //设置返回数据
        setResult(RESULT_OK, intent);
        //关闭Activity
        finish();
    }


    /**
     *
     * 初始化定位
     *
     * */
    private void initLocation(){

        mlocationClient = new AMapLocationClient(this);

        mLocationOption = new AMapLocationClientOption();

        mlocationClient.setLocationListener(this);
        // High accuracy with continuous 2000 ms updates; onLocationChanged stops the client on its
        // first callback, so each startLocation yields one result.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationOption.setOnceLocation(false);

        mlocationClient.setLocationOption(mLocationOption);
    }
    /**
     *
     * 获取数据
     *
     * */
    private void getDate() {

        // The response arrives later through setAdapter.
        presenter.getDate(context, TOKEN, OVERSEAS);
    }
    /**
     *
     * 申请定位权限
     *
     * */
    private void getCallpermission(MyRequestPermission permission) {

        permission.setOnCheckedRequestPermissionListener(this);

        // Only fine location is requested; when it is granted, isCheckedOK starts locating.
        String[] permissions = {

                Manifest.permission.ACCESS_FINE_LOCATION,

        };
        permission.isCheckPermission(permissions);

    }
    /**
     *
     * 设置数据
     *
     * */
    @Override
    public void setAdapter(CityBeans citys) {
        // Replacing SourceDateList makes later searches filter the new data, and new adapters are
        // built for both the grid and the list.
        SourceDateList = citys.getList();
        citys.getHot();
        HotCityAdapter hotCityAdapter = new HotCityAdapter(citys.getHot(), context);
        myGridView.setAdapter(hotCityAdapter);

        adapter = new SortListViewAdapter(context, SourceDateList);
        sortListView.setAdapter(adapter);
    }

    @OnClick({R.id.img_title_left, R.id.rl_location, R.id.tv_gps})
    public void onClick(View v){
        // The back arrow closes without setResult, so the caller receives RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.rl_location:
            case R.id.tv_gps:
                // A located city already has the "city-district" form and is returned as is;
                // otherwise tvGps's text decides: open_gps opens location settings, location_error
                // retries, and location_now (still locating) does nothing.
                if(!TextUtils.isEmpty(locationCity)){
                    finishThis(locationCity);
                }else{
                    if(tvGps.getText().equals(getString(R.string.open_gps))){
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }else if(tvGps.getText().equals(getString(R.string.location_error))){
                        tvGps.setText(getString(R.string.location_now));
                        mlocationClient.startLocation();
                    }
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stopping at once turns each startLocation into a single fix, even though the options
        // request continuous updates.
        mlocationClient.stopLocation();
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getCountry();
                amapLocation.getProvince();
                // A trailing "市" is trimmed and the district appended: city "广州市" with district
                // "天河区" becomes "广州-天河区".
                locationCity = amapLocation.getCity().endsWith("市") ? amapLocation.getCity().substring(0, amapLocation.getCity().length() - 1) : amapLocation.getCity();

                tvGps.setVisibility(View.VISIBLE);
                locationCity =  locationCity + "-" + amapLocation.getDistrict();
                tvGps.setVisibility(View.VISIBLE);
                tvGps.setText(ConstansYdt.getCityText(locationCity));
                //获取经度
                double longitude = amapLocation.getLongitude();
                //获取纬度
                double latitude = amapLocation.getLatitude();
                LogUtil.e(longitude+"==="+latitude,getClass());
                ConstansYdt.longitude = longitude;
                ConstansYdt.latitude=latitude;
                //保存经纬度
                LocationCityBean locationCityBean = new LocationCityBean(longitude+"",latitude+"");
                // Coordinates are saved as strings in shared data, and the same values are kept in
                // ConstansYdt.
                MySharedData.putAllDate(context, locationCityBean);
                tvGpsHint.setVisibility(View.VISIBLE);
            } else {
                // Setting location_error makes the next tap on tvGps or rl_location retry.
                tvGps.setText(getString(R.string.location_error));
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }else{
            tvGps.setText(getString(R.string.location_error));
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to the permission helper, which reports back through the listener set
        // in getCallpermission.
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
        // On return from location settings with GPS or network now on, the open_gps state is
        // replaced with location_now and locating restarts.
        if(tvGps.getText().equals(getString(R.string.open_gps)) && AMapUtil.initGpsOrNetWork(context)){
            tvGps.setText(getString(R.string.location_now));
            mlocationClient.startLocation();
        }
    }
    /**
     * 销毁定位
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the client; the null check covers a client that was never created.
        if(null != mlocationClient){
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

}
