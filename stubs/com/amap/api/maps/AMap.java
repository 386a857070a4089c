// Stand-in for the Amap (高德) 3D map SDK: com.amap.api.maps.AMap.
// Plain replacement written from this app's callers. Nothing is drawn: the map keeps its markers,
// camera, flags and listeners. Camera moves take effect at once; the OnCameraChangeListener hears
// of them (onCameraChange, then onCameraChangeFinish) in a post to the main looper, as after a
// finished animation. Once the MapView has loaded (MapView.onCreate, then the main looper runs),
// OnMapLoadedListener is told, and if my-location is enabled with a LocationSource set, the
// source is activated. The camera starts on 39.90861,116.397505 at zoom 10.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制器 (stand-in), got from MapView.getMap().
 */
public class AMap implements Marker.Owner {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    /** Start camera: 天安门 at zoom 10. */
    static final LatLng DEFAULT_TARGET = new LatLng(39.90861, 116.397505);
    static final float DEFAULT_ZOOM = 10f;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<Marker>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(DEFAULT_TARGET, DEFAULT_ZOOM, 0f, 0f);

    private OnMapLoadedListener mapLoadedListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private Location myLocation;

    private boolean loaded;
    private boolean destroyed;
    private boolean sourceActive;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean buildingsShown = true;
    private boolean indoorMapShown;
    private int mapType = MAP_TYPE_NORMAL;
    private int myLocationType;

    AMap() {
    }

    // ---- markers ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** The markers now on the map. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<Marker>(markers);
    }

    public void clear() {
        markers.clear();
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    private void changeCamera(CameraUpdate update) {
        if (update == null || destroyed) {
            return;
        }
        cameraPosition = update.applyTo(cameraPosition);
        final CameraPosition position = cameraPosition;
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnCameraChangeListener l = cameraChangeListener;
                if (l != null && !destroyed) {
                    l.onCameraChange(position);
                    l.onCameraChangeFinish(position);
                }
            }
        });
    }

    /** Metres per screen pixel at the camera's latitude and zoom. */
    public float getScalePerPixel() {
        double lat = Math.toRadians(cameraPosition.target.latitude);
        return (float) (156543.03392 * Math.cos(lat) / Math.pow(2, cameraPosition.zoom));
    }

    // ---- flags ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public void showBuildings(boolean show) {
        buildingsShown = show;
    }

    public void showIndoorMap(boolean show) {
        indoorMapShown = show;
    }

    public boolean isBuildingsShown() {
        return buildingsShown;
    }

    public boolean isIndoorMapShown() {
        return indoorMapShown;
    }

    // ---- my location ----

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && sourceActive && source != locationSource) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        activateIfReady();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            activateIfReady();
        } else if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last position the LocationSource handed to the map, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void activateIfReady() {
        if (loaded && !destroyed && myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                }
            });
        }
    }

    // ---- listeners ----

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * Stand-in only: there is no screen to tap, so this plays a tap on the marker's info window.
     */
    public void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null && marker != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    // ---- life cycle, driven by MapView ----

    void onLoaded() {
        if (loaded || destroyed) {
            return;
        }
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
        activateIfReady();
    }

    void onDestroy() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
        destroyed = true;
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }
}
