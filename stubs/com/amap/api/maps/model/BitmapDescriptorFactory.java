// Stand-in for the Amap (高德) 3D map SDK: com.amap.api.maps.model.BitmapDescriptorFactory.
// Plain replacement written from this app's callers.
package com.amap.api.maps.model;

/**
 * Makes marker icons.
 */
public final class BitmapDescriptorFactory {

    /** 红色 */
    public static final float HUE_RED = 0.0f;
    /** 蓝色 */
    public static final float HUE_BLUE = 240.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(HUE_RED, null);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue, null);
    }
}
