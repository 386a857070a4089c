// Stand-in for the Amap (高德) 3D map SDK: com.amap.api.maps.LocationSource.
// Plain replacement written from this app's callers.
package com.amap.api.maps;

import android.location.Location;

/**
 * Supplies "my location" to the map. The stand-in AMap calls activate() once the map has loaded
 * while my-location is enabled, and deactivate() when it is disabled or the MapView is destroyed.
 */
public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
