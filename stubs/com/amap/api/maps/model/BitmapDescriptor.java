// Stand-in for the Amap (高德) 3D map SDK: com.amap.api.maps.model.BitmapDescriptor.
// Plain replacement written from this app's callers: an icon reference, drawn by nobody here.
package com.amap.api.maps.model;

/**
 * A marker icon: either a default marker of a hue, or a bitmap.
 */
public final class BitmapDescriptor {

    private final float hue;
    private final android.graphics.Bitmap bitmap;

    BitmapDescriptor(float hue, android.graphics.Bitmap bitmap) {
        this.hue = hue;
        this.bitmap = bitmap;
    }

    public float getHue() {
        return hue;
    }

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }
}
