// Stand-in for the Amap (高德) search SDK: com.amap.api.services.route.DriveStep.
// Plain replacement written from this app's callers: one straight leg of a stand-in route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路段.
 */
public class DriveStep {

    private String instruction = "";
    private String road = "";
    private float distance;
    private float duration;
    private List<LatLonPoint> polyline = new ArrayList<LatLonPoint>();

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    void fill(LatLonPoint from, LatLonPoint to, float speed) {
        polyline = new ArrayList<LatLonPoint>();
        polyline.add(from);
        polyline.add(to);
        distance = RouteSearch.distance(from, to);
        duration = distance / speed;
        instruction = "驾车" + Math.round(distance) + "米";
    }
}
