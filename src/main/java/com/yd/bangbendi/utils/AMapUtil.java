package com.yd.bangbendi.utils;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.yd.bangbendi.bean.NewCityRegionBean;
import com.yd.bangbendi.constant.ConstansYdt;

import java.util.List;

/**
 * 高德地图工具: location switches, coordinate conversion, geocode queries and turning a located
 * place into the app's "城市-区县" region text.
 */
public class AMapUtil {

    // administrative suffixes left out when names are compared (民治街道 = 民治)
    private static final String[] SUFFIXES = {"街道", "新区", "市", "区", "县", "镇"};

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean initGpsOrNetWork(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    private static String stripSuffix(String name) {
        if (name == null) {
            return "";
        }
        String text = name.trim();
        for (String suffix : SUFFIXES) {
            if (text.length() > suffix.length() && text.endsWith(suffix)) {
                return text.substring(0, text.length() - suffix.length());
            }
        }
        return text;
    }

    /**
     * 特殊地区: a district or street (e.g. 深圳 龙华 民治) that the app's region list (the
     * area_cache asset read by CacheUtil) carries as a place of its own, at city level. Returns
     * that region's name, or "" when neither name is such a place.
     */
    public static String isSpecificRegion(Context context, String district, String street) {
        String[] candidates = {stripSuffix(street), stripSuffix(district)};
        NewCityRegionBean cities = CacheUtil.getCacheCity();
        List<NewCityRegionBean.ListBean> list = cities == null ? null : cities.getList();
        if (list == null) {
            return "";
        }
        for (String candidate : candidates) {
            if (TextUtils.isEmpty(candidate)) {
                continue;
            }
            for (NewCityRegionBean.ListBean listBean : list) {
                if (listBean == null || listBean.getAREA() == null) {
                    continue;
                }
                for (NewCityRegionBean.ListBean.AREABean area : listBean.getAREA()) {
                    if (area != null && area.getRegion() != null
                            && stripSuffix(area.getRegion()).equals(candidate)) {
                        return area.getRegion();
                    }
                }
            }
        }
        return "";
    }

    /**
     * The region text of a reverse-geocoded place: "特殊地区-" for a special region, else
     * "城市-区县" with the city's trailing 市 dropped (深圳市 + 龙华区 gives 深圳-龙华区). city is the
     * located city; the geocoded one is used when it is empty.
     */
    public static String setRegionFromRegeocdeSearched(Context context, RegeocodeResult result, String city) {
        RegeocodeAddress address = result == null ? null : result.getRegeocodeAddress();
        String district = address == null ? "" : nullToEmpty(address.getDistrict());
        String township = address == null ? "" : nullToEmpty(address.getTownship());
        String special = isSpecificRegion(context, district, township);
        if (!TextUtils.isEmpty(special)) {
            return special + "-";
        }
        String cityName = !TextUtils.isEmpty(city) ? city : (address == null ? "" : nullToEmpty(address.getCity()));
        if (cityName.endsWith("市")) {
            cityName = cityName.substring(0, cityName.length() - 1);
        }
        return cityName + "-" + district;
    }

    /**
     * Starts a geocode of the typed address within the current city (ConstansYdt city, first
     * part). Returns what was searched: {city, address}.
     */
    public static String[] getLatlonInput(String address, GeocodeSearch geocodeSearch) {
        String city = ConstansYdt.getCityText(0);
        String[] search = new String[]{city, address == null ? "" : address};
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(search[1], search[0]));
        return search;
    }

    /**
     * Starts a geocode of the current city itself (its second part within its first part), the
     * fallback when an address finds nothing. Returns {ConstansYdt.getCityText(0),
     * ConstansYdt.getCityText(1)}, so a caller can tell that the city search also failed.
     */
    public static String[] getLatlonIndexCity(GeocodeSearch geocodeSearch) {
        String[] search = new String[]{ConstansYdt.getCityText(0), ConstansYdt.getCityText(1)};
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(search[1], search[0]));
        return search;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
