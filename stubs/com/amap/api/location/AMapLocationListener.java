// Stand-in for the Amap (高德) location SDK: com.amap.api.location.AMapLocationListener.
// Plain replacement written from this app's callers; see AMapLocationClient for the behaviour.
package com.amap.api.location;

/**
 * Receives the fixes an {@link AMapLocationClient} reports.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
