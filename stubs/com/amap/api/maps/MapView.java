// Stand-in for the Amap (高德) 3D map SDK: com.amap.api.maps.MapView.
// Plain replacement written from this app's callers: an empty FrameLayout that owns one AMap.
// onCreate() posts the "map loaded" step to the main looper; onSaveInstanceState()/onCreate()
// keep the camera across re-creation; onDestroy() deactivates the map's LocationSource.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * 地图视图 (stand-in).
 */
public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "amap_standin_camera";

    private AMap map;
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        final AMap aMap = getMap();
        if (savedInstanceState != null) {
            double[] camera = savedInstanceState.getDoubleArray(KEY_CAMERA);
            if (camera != null && camera.length == 3) {
                aMap.restoreCamera(new CameraPosition(new LatLng(camera[0], camera[1]),
                        (float) camera[2], 0f, 0f));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                aMap.onLoaded();
            }
        });
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null && map != null) {
            CameraPosition p = map.getCameraPosition();
            outState.putDoubleArray(KEY_CAMERA,
                    new double[]{p.target.latitude, p.target.longitude, p.zoom});
        }
    }

    public void onDestroy() {
        resumed = false;
        if (map != null) {
            map.onDestroy();
        }
    }
}
