/*
 * Marks a walking route: RouteOverlay.addToMap calls addStepMarkers, which hands each WalkStep's
 * polyline and instruction to addStepMarker, so each step after the first gets a node marker where
 * it begins.
 */
package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * 步行路线图层: start, end and the steps of a WalkPath.
 */
public class WalkRouteOverlay extends RouteOverlay {

    private final WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        this.walkPath = path;
    }

    @Override
    protected void addStepMarkers() {
        // A null path or step list leaves just the start and end markers.
        if (walkPath == null || walkPath.getSteps() == null) {
            return;
        }
        List<WalkStep> steps = walkPath.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            WalkStep step = steps.get(i);
            // Index 0 is passed but skipped by addStepMarker.
            addStepMarker(i, step.getPolyline(), step.getInstruction());
        }
    }
}
