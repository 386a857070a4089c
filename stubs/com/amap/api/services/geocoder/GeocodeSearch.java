// Stand-in for the Amap (高德) search SDK: com.amap.api.services.geocoder.GeocodeSearch.
// Plain replacement written from this app's callers. There is no map server, so it answers only
// from what it is given, posting the answer to the main looper:
//
// - Reverse geocode (getFromLocationAsyn): the result holds the query (so the point asked about)
//   and, as address, the place configured for the stand-in location client (system property
//   amap.location = "lat,lng,province,city,district,street,streetNum,adCode", see
//   AMapLocationClient), with the asked point as the street number's point; code 1000. Without
//   that setting there is no address to give: (null, AMapException.CODE_AMAP_NO_RESULT).
// - Geocode (getFromLocationNameAsyn): an address text that is itself "lat,lng" gives one place at
//   that point; a text with a system property "amap.geocode.<text>" = "lat,lng" gives one place
//   there (the text as formatted address, the query's city as city); code 1000. Anything else:
//   (result with an empty list, AMapException.CODE_AMAP_NO_RESULT).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 地理编码 / 逆地理编码 (stand-in).
 */
public class GeocodeSearch {

    /** 高德坐标系 */
    public static final String AMAP = "autonavi";
    /** GPS 原生坐标系 */
    public static final String GPS = "gps";

    /** Prefix of the system properties that name a point for an address text. */
    public static final String GEOCODE_PROPERTY_PREFIX = "amap.geocode.";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** 逆地理编码, answered asynchronously. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener l = listener;
                if (l == null) {
                    return;
                }
                RegeocodeAddress address = regeocode(query);
                if (address == null) {
                    l.onRegeocodeSearched(null, AMapException.CODE_AMAP_NO_RESULT);
                } else {
                    l.onRegeocodeSearched(new RegeocodeResult(query, address),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    /** 地理编码, answered asynchronously. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener l = listener;
                if (l == null) {
                    return;
                }
                List<GeocodeAddress> list = new ArrayList<GeocodeAddress>();
                GeocodeAddress address = geocode(query);
                if (address == null) {
                    l.onGeocodeSearched(new GeocodeResult(query, list), AMapException.CODE_AMAP_NO_RESULT);
                } else {
                    list.add(address);
                    l.onGeocodeSearched(new GeocodeResult(query, list), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        if (query == null || query.getPoint() == null) {
            return null;
        }
        AMapLocation place = AMapLocationClient.readSetting();
        if (place.getErrorCode() != 0) {
            return null;
        }
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince(place.getProvince());
        address.setCity(place.getCity());
        address.setDistrict(place.getDistrict());
        address.setAdCode(place.getAdCode());
        StreetNumber number = new StreetNumber();
        number.setStreet(place.getStreet());
        number.setNumber(place.getStreetNum());
        number.setLatLonPoint(query.getPoint().copy());
        address.setStreetNumber(number);
        address.setFormatAddress(place.getProvince() + place.getCity() + place.getDistrict()
                + place.getStreet() + place.getStreetNum());
        return address;
    }

    private static GeocodeAddress geocode(GeocodeQuery query) {
        if (query == null || TextUtils.isEmpty(query.getLocationName())) {
            return null;
        }
        String name = query.getLocationName().trim();
        LatLonPoint point = parsePoint(name);
        if (point == null) {
            point = parsePoint(System.getProperty(GEOCODE_PROPERTY_PREFIX + name));
        }
        if (point == null) {
            return null;
        }
        GeocodeAddress address = new GeocodeAddress();
        address.setLatLonPoint(point);
        address.setFormatAddress(name);
        address.setCity(query.getCity());
        return address;
    }

    /** "lat,lng" to a point, or null. */
    private static LatLonPoint parsePoint(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                return null;
            }
            return new LatLonPoint(lat, lng);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
