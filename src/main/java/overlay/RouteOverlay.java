package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层 shared by the walk and drive overlays: a start marker, an end marker and one node
 * marker where each further step of the route begins (titled with the step's instruction).
 * addToMap puts them on the map, removeFromMap takes them all off again.
 */
abstract class RouteOverlay {

    /** hue of the step node markers (green) */
    private static final float HUE_NODE = 120f;

    protected final Context context;
    protected final AMap aMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    private final List<Marker> markers = new ArrayList<>();

    RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.aMap = aMap;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
    }

    static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Adds the markers of the route: start, a node per step, end.
     */
    public void addToMap() {
        removeFromMap();
        if (aMap == null) {
            return;
        }
        addStepMarkers();
        if (startPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))));
        }
        if (endPoint != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(endPoint).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        }
    }

    /**
     * Adds the node markers of the path's steps.
     */
    protected abstract void addStepMarkers();

    /**
     * A node marker at the first point of a step's line; the first step starts at the start marker
     * and gets none.
     */
    protected void addStepMarker(int index, List<LatLonPoint> stepLine, String instruction) {
        if (index == 0 || stepLine == null || stepLine.isEmpty()) {
            return;
        }
        LatLng position = toLatLng(stepLine.get(0));
        markers.add(aMap.addMarker(new MarkerOptions().position(position).title(instruction)
                .icon(BitmapDescriptorFactory.defaultMarker(HUE_NODE))));
    }

    /**
     * Removes every marker this overlay added.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            if (marker != null) {
                marker.remove();
            }
        }
        markers.clear();
    }
}
