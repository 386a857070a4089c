// Stand-in for the Amap (高德) search SDK: com.amap.api.services.route.Path.
// Plain replacement written from this app's callers: what walk and drive paths share.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A route: length in metres, duration in seconds and the line it follows.
 */
public class Path {

    private float distance;
    private long duration;
    private List<LatLonPoint> polyline = new ArrayList<LatLonPoint>();

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    /** Straight legs through the points at the given speed (m/s). */
    void fill(List<LatLonPoint> points, float speed) {
        float total = 0f;
        for (int i = 1; i < points.size(); i++) {
            total += RouteSearch.distance(points.get(i - 1), points.get(i));
        }
        setPolyline(new ArrayList<LatLonPoint>(points));
        setDistance(total);
        setDuration(Math.round(total / speed));
    }
}
