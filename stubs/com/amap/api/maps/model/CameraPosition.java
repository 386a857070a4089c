// Stand-in for the Amap (高德) 3D map SDK: com.amap.api.maps.model.CameraPosition.
// Plain replacement written from this app's callers.
package com.amap.api.maps.model;

/**
 * Where the map camera looks: centre, zoom level, tilt and bearing.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
