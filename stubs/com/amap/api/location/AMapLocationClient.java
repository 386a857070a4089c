// Stand-in for the Amap (高德) location SDK: com.amap.api.location.AMapLocationClient.
// Plain replacement written from this app's callers; there is no device position here, so the
// position comes from a setting:
//
//   system property  amap.location = "lat,lng[,province[,city[,district[,street[,streetNum[,adCode]]]]]]"
//   e.g.  -Damap.location=22.6567,114.0287,广东省,深圳市,龙华区,民治大道,1号,440309
//
// Each startLocation() reports one fix built from that setting to the listener, posted to the
// main looper (the interval option is kept but no repeat is scheduled). Without the property (or
// with a malformed one) the listener gets an AMapLocation whose getErrorCode() is
// AMapLocation.ERROR_CODE_FAILURE_LOCATION (12), so the app's own fallback runs.
// stopLocation() before the post runs, or onDestroy(), drops the pending report.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 定位客户端 (stand-in).
 */
public class AMapLocationClient {

    /** Name of the system property holding the stand-in's position. */
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;
    // each start gets a number; a report runs only if no stop/start came after it
    private int generation;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        started = true;
        final int myGeneration = ++generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || !started || myGeneration != generation) {
                    return;
                }
                AMapLocation location = readSetting();
                if (option.isOnceLocation()) {
                    started = false;
                }
                AMapLocationListener l = listener;
                if (l != null) {
                    l.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
        generation++;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    /**
     * Builds the fix the setting describes, or an error result when there is none. Also used by
     * the stand-in geocoder for the address of the configured place.
     */
    public static AMapLocation readSetting() {
        String value = System.getProperty(LOCATION_PROPERTY);
        AMapLocation location = new AMapLocation("amap");
        location.setTime(System.currentTimeMillis());
        if (TextUtils.isEmpty(value)) {
            return error(location, "no location configured (" + LOCATION_PROPERTY + ")");
        }
        String[] parts = value.split(",", -1);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            return error(new AMapLocation("amap"), "bad " + LOCATION_PROPERTY + ": " + value);
        }
        location.setAccuracy(30f);
        location.setCountry("中国");
        location.setProvince(part(parts, 2));
        location.setCity(part(parts, 3));
        location.setDistrict(part(parts, 4));
        location.setStreet(part(parts, 5));
        location.setStreetNum(part(parts, 6));
        location.setAdCode(part(parts, 7));
        location.setAddress(location.getProvince() + location.getCity() + location.getDistrict()
                + location.getStreet() + location.getStreetNum());
        location.setErrorCode(0);
        location.setErrorInfo("success");
        return location;
    }

    private static AMapLocation error(AMapLocation location, String info) {
        location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        location.setErrorInfo(info);
        return location;
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
