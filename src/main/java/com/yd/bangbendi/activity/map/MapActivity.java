/*
 * Shows a map screen in one of three modes chosen from the launch intent: a shop at coordinates
 * from a "Lat" extra, an address from "input_address" found by forward geocoding, or the device's
 * current location. Location results, geocoding, reverse geocoding and route results all arrive
 * through callbacks on this activity. These callbacks share the address fields, the points and the
 * two markers. When the camera stops moving, its centre is reverse-geocoded into the address
 * labels. The commit and back controls return that centre and the address text to the caller.
 */
package com.yd.bangbendi.activity.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.yd.bangbendi.R;
import com.yd.bangbendi.appinfo.AppInfo;
import com.yd.bangbendi.appinfo.AppInfoBiz;
import com.yd.bangbendi.appinfo.AppInfoImpl;
import com.yd.bangbendi.utils.AMapUtil;

import java.util.List;

import overlay.DrivingRouteOverlay;
import overlay.WalkRouteOverlay;

import utils.LogUtil;

import view.FinalToast;

/**
 * 适用于搜索当前定位，店铺地址，店铺名搜索地址，标记地址，
 * 展示地址（在intent中放入店铺经纬度，默认显示在当前位置中心） 的地图页
 */
public class MapActivity extends Activity implements
        GeocodeSearch.OnGeocodeSearchListener, LocationSource, AMapLocationListener, CompoundButton.OnCheckedChangeListener, AMap.OnMapLoadedListener, AMap.OnInfoWindowClickListener, RouteSearch.OnRouteSearchListener, AMap.OnCameraChangeListener {

    @Bind(R.id.map)
    MapView mapView;
    /**
     * Taken from mapView in init; every map call and marker depends on it, so init must run before
     * anything else touches it.
     */
    private AMap aMap;
    /**
     * 地图显示时的区域定位
     */
    private LatLonPoint showShopPoint;
    /**
     * 地图发生改变后停止移动时的点
     */
    private LatLonPoint setShopPoint;
    private Context context;
    @Bind(R.id.img_center)
    ImageView imgCenter;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_businessinfoaddress)
    TextView tvBusinessinfoaddress;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.rl_map_commit_bottom)
    RelativeLayout rlMapCommitBottom;

    /**
     * Shared by initLocation, activate, deactivate and onDestroy. null means no location request
     * is active, which is also the condition activate checks before starting one.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private GeocodeSearch geocoderSearch;
    private Marker geoMarker;
    private Marker regeoMarker;
    private String addressName;
    private String address;
    private String shopName;

    /**
     * Destination text. When it is non-empty, onLocationChanged only records the route origin and
     * leaves the camera and labels alone.
     */
    private String toAdd;
    private String city;
    /**
     * Origin text built from district plus street, passed to SelectMapDialog together with toAdd.
     */
    private String fromAdd = "";
    private String TAG = "Amp";

    /**
     * 路径规划对象
     */
    private RouteSearch routeSearch;


    /*是否由商家点击进入*/
    boolean isBusiness = true;
    /**
     * Starts true and is forced false at the top of setDate. Only the address branch turns it back
     * on, and the first finished camera move turns it off again.
     */
    boolean isInputAddress = true;
    private DrivingRouteOverlay drivOverlay;
    private WalkRouteOverlay workOverlay;
    /**
     * Hold the distance in metres and the duration in seconds of the last path handled by a route
     * callback. Both are reset to 0 before each result is read.
     */
    private float workDistance = 0;
    private long workTime = 0;
    /*
    * 传入地址MAP值
    * */
    public static final String INPUT_ADDRESS = "input_address";
    public static final String TYPE_KEY = "type_key";
    public static final int TYPE_VALUES = 1;

    /**
     * Route origin for the navigation dialog. It is filled from a location fix in shop mode;
     * otherwise onInfoWindowClick falls back to setShopPoint.
     */
    private LatLonPoint fromShopPoint;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Views must be bound before mapView.onCreate, and the MapView must get its lifecycle
        // onCreate before init calls getMap.
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        context = this;
        // init has to come first because setDate uses geocoderSearch, the markers and aMap, which
        // are all created there.
        init();
        setDate();
    }

    /**
     * Picks the screen mode from the intent. A "Lat" array wins over "input_address", and an empty
     * or missing address falls through to current-location mode.
     */
    private void setDate() {
        Intent intent = getIntent();
        isInputAddress = false;
        String inputAddress = intent.getStringExtra("input_address");
        // Index 0 is the latitude and index 1 the longitude. toAdd is set to "lat,lng" text so
        // later location fixes are treated as route origins.
        if (intent.getDoubleArrayExtra("Lat") != null) {
            double[] doubles = intent.getDoubleArrayExtra("Lat");
            shopName = intent.getStringExtra("shopName");
            address = intent.getStringExtra("address");
            showShopPoint = new LatLonPoint(doubles[0], doubles[1]);
            toAdd = doubles[0] + "," + doubles[1];
            tvTitle.setText(address);
            setMapLocation(shopName, address, AMapUtil.convertToLatLng(showShopPoint));
            isBusiness = true;
            initLocation();
        } else if (!TextUtils.isEmpty(inputAddress)) {
            isInputAddress = true;
            // Hands the text to the shared geocoder; the result comes back through
            // onGeocodeSearched.
            AMapUtil.getLatlonInput(inputAddress, geocoderSearch);
        } else {
            isBusiness = false;
            initLocation();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Builds the map, the geocoder, both markers and the route search. The commit bar is shown
     * only when TYPE_KEY equals TYPE_VALUES; any other or missing value leaves it as the layout
     * defines it.
     */
    private void init() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        int type = getIntent().getIntExtra(TYPE_KEY, -1);
        if (type == TYPE_VALUES) {
            rlMapCommitBottom.setVisibility(View.VISIBLE);
        }
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);//是否交通路况
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通类型，混合类型，卫星类型
        setUpMap();
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // geoMarker follows the user's or the geocoded position, while regeoMarker is placed by
        // setMapLocation on the shop.
        geoMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .defaultMarker(240.0f)));

        regeoMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        routeSearch();
    }


    /**
     * Enabling my-location makes the map call activate on this LocationSource. The camera listener
     * registered here drives the reverse geocoding in onCameraChangeFinish.
     */
    private void setUpMap() {
        aMap.setOnMapLoadedListener(this);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setOnInfoWindowClickListener(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setScaleControlsEnabled(true);//显示比例尺
        aMap.setMyLocationType(3);//定位模式

        aMap.setOnCameraChangeListener(this);
    }


    /**
     * Starts a repeating high-accuracy request. onLocationChanged calls deactivate after the first
     * non-null result, so in practice it yields one handled fix.
     */
    private void initLocation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置定位间隔,单位毫秒
         */
        mLocationOption.setInterval(2000);
        /**
         * 设置是否只定位一次
         */
        mLocationOption.setOnceLocation(false);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        mlocationClient.startLocation();
    }

    /**
     * Route results come back through onWalkRouteSearched and onDriveRouteSearched, which draw the
     * overlays.
     */
    private void routeSearch() {
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * 以步行出发算路规划
     *
     * @param fromShopPoint 起点
     * @param toShopPoint   终点
     */
    private void walkQuery(LatLonPoint fromShopPoint, LatLonPoint toShopPoint) {
        // Mode 0 is passed as the walk route mode. The query runs asynchronously and the answer
        // arrives in onWalkRouteSearched.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                fromShopPoint, toShopPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                fromAndTo, 0);
        routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
    }

    /**
     * 以驾车出发算路规划
     *
     * @param fromShopPoint 起点
     * @param toShopPoint   终点
     */
    private void driverQuery(LatLonPoint fromShopPoint, LatLonPoint toShopPoint) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                fromShopPoint, toShopPoint);
        // Mode 0 with no waypoints, avoid-areas or avoid-road; the answer arrives in
        // onDriveRouteSearched.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, 0, null,
                null, null);

        // 异步路径规划驾车模式查询
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 商户地址点的经纬度，图标放于中点LatLonPoint
     *
     * @param latlng
     */
    private LatLonPoint setLatlng(LatLng latlng) {
        // A null argument means the current camera centre. The returned point is a new object
        // built from the latitude and longitude.
        if (latlng == null) {
            latlng = aMap.getCameraPosition().target;
        }
        LatLonPoint showPoint = new LatLonPoint(latlng.latitude, latlng.longitude);
        return showPoint;
    }

    /**
     * 响应地理编码
     */
    public void getLatlon(String name, String cityCode) {
        GeocodeQuery query = new GeocodeQuery(name, cityCode);// 第一个参数表示地址，第二个参数表示查询城市。
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * 响应逆地理编码
     *
     * @param showPoint
     */
    public void getAddress(final LatLonPoint showPoint) {
        // Asynchronous; the result lands in onRegeocodeSearched, which rewrites the title, the
        // address label, toAdd and city.
        RegeocodeQuery query = new RegeocodeQuery(showPoint, 20f,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);
    }


    /**
     * Back and commit both return RESULT_OK with the same extras, so the caller cannot tell them
     * apart. A click on the centre image does nothing.
     */
    @OnClick({R.id.ll_title_left, R.id.btn_commit, R.id.img_center})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_center:

                break;
            case R.id.btn_commit:
            case R.id.ll_title_left:
                Intent intent = new Intent();
                double[] pointDouble = new double[2];
                //默认天安门东
                double showLatitude = 39.90861;
                double showLongitude = 116.397505;
                // setShopPoint is set on every finished camera move, so the fixed fallback
                // coordinates are used only if the camera never settled.
                if (setShopPoint != null) {
                    showLatitude = setShopPoint.getLatitude();
                    showLongitude = setShopPoint.getLongitude();
                }
                pointDouble[0] = showLatitude;
                pointDouble[1] = showLongitude;
                intent.putExtra("shop_position", pointDouble);
                intent.putExtra("shop_address", tvBusinessinfoaddress.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Moves the camera to zoom 15 and puts the shop marker there. Empty name or address texts
     * leave the marker's previous title or snippet in place.
     */
    private void setMapLocation(String shopName, String shopAddress, LatLng latLng) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        if (!TextUtils.isEmpty(shopName)) {
            regeoMarker.setTitle(shopName);
        }
        if (!TextUtils.isEmpty(shopAddress)) {
            regeoMarker.setSnippet(shopAddress);
        }
        regeoMarker.setFlat(true);
        regeoMarker.setPosition(latLng);//经纬度放置店铺
        regeoMarker.showInfoWindow();//标记显示
        if (regeoMarker.isInfoWindowShown()) {// 判断infowindow是否显示
            regeoMarker.showInfoWindow();
        }
    }

    /**
     * 地址查询响应回调方法
     */

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the success code the handlers here test for; any other code is shown raw in a
        // toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress(); // 逆转地里编码不是每次都可以得到对应地图上的opi

                RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                StringBuffer buffer = new StringBuffer();
                buffer.append("province=" + regeocodeAddress.getProvince());
                buffer.append("city=" + regeocodeAddress.getCity());
                buffer.append("district=" + regeocodeAddress.getDistrict());
                buffer.append("street=" + regeocodeAddress.getStreetNumber().getStreet());
                buffer.append("streetNumber=" + regeocodeAddress.getStreetNumber().getNumber());
                buffer.append("Neighborhood=" + regeocodeAddress.getNeighborhood());
                buffer.append("Township=" + regeocodeAddress.getTownship());
                buffer.append("Build=" + regeocodeAddress.getBuilding());
                // toAdd becomes district plus street, which is the destination text later given to
                // the navigation dialog.
                toAdd = regeocodeAddress.getDistrict() + regeocodeAddress.getStreetNumber().getStreet();
                city = regeocodeAddress.getCity();
                Log.e(TAG, buffer.toString());
                addressName = regeocodeAddress.getProvince() + regeocodeAddress.getCity() + regeocodeAddress.getDistrict()
                        + regeocodeAddress.getStreetNumber().getStreet() + regeocodeAddress.getStreetNumber().getNumber();
                // The title gets the short form (district, street, number), and the address label
                // gets the full form with province and city, which onClick returns as
                // shop_address.
                tvTitle.setText(regeocodeAddress.getDistrict() + regeocodeAddress.getStreetNumber().getStreet() + regeocodeAddress.getStreetNumber().getNumber());
                tvBusinessinfoaddress.setText(addressName);

            } else {
                FinalToast.ErrorContext(context, "对不起，没有搜索到相关数据！");
            }
        } else {
            FinalToast.ErrorContext(this, rCode + "");
        }

    }

    /**
     * 选择搜索地点回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only the first geocode match is used; an empty list does nothing.
        if (rCode == 1000) {
            List<GeocodeAddress> geocodeAddressList = result.getGeocodeAddressList();
            if (geocodeAddressList.size() > 0) {
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                geocodeAddress.getProvince();
                geocodeAddress.getCity();
                geocodeAddress.getDistrict();
                String formatAddress = geocodeAddress.getFormatAddress();
                String township = geocodeAddress.getTownship();
                LogUtil.e(township, getClass());
                // Every '|' is removed from the formatted address before it is shown in both the
                // title and the address label.
                formatAddress = formatAddress.replace("|", "");
                tvBusinessinfoaddress.setText(formatAddress);
                tvTitle.setText(formatAddress);
                LatLng latLng = AMapUtil.convertToLatLng(latLonPoint);
                geoMarker.setPosition(latLng);
                geoMarker.setTitle(address);
                geoMarker.setSnippet(address + latLng.latitude + ","
                        + latLng.longitude);
                geoMarker.setFlat(true);
                //地图可以见性设置显示在商店地位置
                setMapLocation(shopName, address, latLng);
            }
        } else {
            FinalToast.ErrorContext(MapActivity.this, rCode + "");
        }
    }


    /**
     * 当前位置 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Handles fixes from both location clients. Any non-null result, failed or not, ends with
        // deactivate, so each client delivers one handled fix.
        if (aMapLocation != null) {
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                if (TextUtils.isEmpty(toAdd)) {
                    String errText = "定位失败" + aMapLocation.getErrorCode() + ":"
                            + aMapLocation.getErrorInfo();
                    Toast.makeText(MapActivity.this, errText, Toast.LENGTH_SHORT).show();
                    Log.e("AmpErr", errText);
                }
            } else {
                // Empty toAdd means no shop destination is set, so the fix drives the view:
                // camera, labels and geoMarker.
                if (TextUtils.isEmpty(toAdd)) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("type：" + aMapLocation.getLocationType());// 获取当前定位结果来源，如网络定位结果
                    buffer.append("纬度：" + aMapLocation.getLatitude());// 获取纬度
                    buffer.append("经度：" + aMapLocation.getLongitude());// 获取经度
                    buffer.append("精度信息：" + aMapLocation.getAccuracy());// 获取精度信息
                    buffer.append("地址信息：" + aMapLocation.getAddress());// 地址，如果option中设置isNeedAddress为false，则没有此结果
                    Log.e("Amap", buffer.toString());
                    // The first fix becomes showShopPoint; later ones overwrite setShopPoint in
                    // place.
                    if (showShopPoint == null) {
                        showShopPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    } else {
                        setShopPoint.setLatitude(aMapLocation.getLatitude());
                        setShopPoint.setLongitude(aMapLocation.getLongitude());
                    }
                    LatLng position = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    float scalePP = aMap.getScalePerPixel();
                    float zoomU = aMap.getCameraPosition().zoom;
                    // Zoom 10 is treated as the first entry, so the camera jumps to zoom 15.
                    // Otherwise it only pans and keeps the user's zoom.
                    if (zoomU == 10) {//默认第一次进入地图为10
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
                    } else {
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position));

                    }
                    setLatlng(position);
                    // In address mode the geocoded text stays in the labels instead of the
                    // device's district and street.
                    if (!isInputAddress) {
                        tvTitle.setText(aMapLocation.getDistrict() + aMapLocation.getStreet());
                        tvBusinessinfoaddress.setText(aMapLocation.getDistrict() + aMapLocation.getStreet());
                    }


                    String fullAddress = aMapLocation.getProvince();
                    if (fullAddress.endsWith("市")) fullAddress = "";
                    fullAddress += aMapLocation.getCity() + aMapLocation.getDistrict()
                            + aMapLocation.getStreet() + aMapLocation.getStreetNum();
                    fromAdd = aMapLocation.getDistrict() + aMapLocation.getStreet();
                    geoMarker.setPosition(position);
                    geoMarker.setTitle(aMapLocation.getDistrict());
                    geoMarker.setSnippet(aMapLocation.getDistrict() + position.latitude + ","
                            + position.longitude);
                    geoMarker.setFlat(true);
                } else {
                    // With a destination set, the fix is only kept as the route origin for the
                    // navigation dialog.
                    fromAdd = aMapLocation.getDistrict() + aMapLocation.getStreet();
                    fromShopPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
            deactivate();
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // Starts a one-shot fix that asks for the address, but only when no client is running and
        // the screen is not in address mode. This keeps it from overlapping initLocation or the
        // geocoded view.
        if (mlocationClient == null && !isInputAddress) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setNeedAddress(true);
            mLocationOption.setOnceLocation(true);
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client, then clears the field so a later activate can start a new
        // one.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    /**
     * 地图加载回调
     */
    @Override
    public void onMapLoaded() {
        aMap.showBuildings(true);
        aMap.showIndoorMap(true);

    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        AppInfoBiz biz = new AppInfoImpl(context);
        List<AppInfo> allInfos = biz.getAppInfos();
        // The origin falls back to the last camera centre when no location fix was recorded, and
        // the destination is the clicked marker's position.
        if (fromShopPoint == null) fromShopPoint = setShopPoint;
        Dialog dialog = SelectMapDialog.getDialog(context, allInfos, city, fromShopPoint, marker.getPosition(), fromAdd, toAdd);
        dialog.show();
        for (AppInfo info : allInfos) {
            Log.e(TAG, info.toString());

        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        if (rCode == 1000) {
            workDistance = 0;
            workTime = 0;
            List<DrivePath> drivePaths = driveRouteResult.getPaths();
            // Every returned path reuses the single overlay: it is created on the first path and
            // only removed and re-added after that. The distance and time fields end up holding
            // the last path's values.
            for (DrivePath path : drivePaths) {
                workDistance = path.getDistance();
                workTime = path.getDuration();
                String clock = getTime(workTime);
                Log.e(TAG + "_drive", "大约时间：" + workTime + "秒");
                Log.e(TAG + "_drive", "大约时间：" + clock);
                Log.e(TAG + "_drive", "大约距离：" + workDistance + "米");
                RouteSearch.FromAndTo fromAndTo = driveRouteResult.getDriveQuery().getFromAndTo();
                if (null == drivOverlay) {
                    drivOverlay = new DrivingRouteOverlay(context,
                            aMap, path, fromAndTo.getFrom(),
                            fromAndTo.getTo(), null);
                } else {
                    drivOverlay.removeFromMap();
                }
                drivOverlay.addToMap();
            }

        } else {
            Toast.makeText(this, "errcode:" + rCode, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        if (rCode == 1000) {

            workTime = 0;
            workDistance = 0;

            List<WalkPath> drivePaths = walkRouteResult.getPaths();
            for (WalkPath path : drivePaths) {
                workDistance = path.getDistance();
                workTime = path.getDuration();
                String clock = getTime(workTime);
                LogUtil.e("大约时间：" + workTime + "秒", MapActivity.class);
                LogUtil.e("大约时间：" + clock, MapActivity.class);
                LogUtil.e("大约距离：" + workDistance + "米", MapActivity.class);
                RouteSearch.FromAndTo fromAndTo = walkRouteResult.getWalkQuery().getFromAndTo();
                // Unlike the drive case, a new walk overlay is built for each path after the
                // previous one is removed.
                if (null != workOverlay) {
                    workOverlay.removeFromMap();
                }
                workOverlay = new WalkRouteOverlay(context,
                        aMap, path, fromAndTo.getFrom(),
                        fromAndTo.getTo());
                workOverlay.addToMap();
            }

        } else {
            Toast.makeText(this, "errcode:" + rCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Splits seconds into days, hours, minutes and seconds. For example, 3725 gives day 0, so all
     * 3725 remain; hour 1 leaves 125; minute 2 leaves 5, giving 0天1时2分5秒.
     */
    @NonNull
    private String getTime(long time) {
        int day = (int) (time / 24 / 60 / 60);
        // Reducing modulo 86400 only when there is at least one whole day keeps values under one
        // day untouched.
        long surplusTime = day == 0 ? time : time % 86400;
        int hour = (int) (surplusTime / 60 / 60);
        if (hour != 0) {
            surplusTime %= 3600;
        }
        int minute = (int) (surplusTime / 60);
        if (minute != 0) {
            surplusTime %= 60;
        }
        int second = (int) surplusTime;
        return day + "天" + hour + "时" + minute + "分" + second + "秒";
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //地图屏幕移动停止后返回反地理编码设置sub标题
        setLatlng(cameraPosition.target);
        // The settled camera centre becomes the point that onClick returns.
        setShopPoint = AMapUtil.convertToLatLonPoint(cameraPosition.target);

        // The first camera stop after an address was geocoded skips reverse geocoding so the
        // geocoded text is kept. Every later stop rewrites the labels from the new centre.
        if (!isInputAddress) {
            getAddress(setShopPoint);
        }
        //地图可视中心点
        if (showShopPoint == null) {
            setShopPoint = AMapUtil.convertToLatLonPoint(cameraPosition.target);
        }
        isInputAddress = false;
    }
}
