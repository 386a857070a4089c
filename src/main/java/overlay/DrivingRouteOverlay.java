package overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.Collections;
import java.util.List;

/**
 * 驾车路线图层: start, end, the steps of a DrivePath, and the optional pass-through points.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;

    /**
     * @param throughPointList points the route passes through, each marked; may be null
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        super(context, aMap, start, end);
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    @Override
    protected void addStepMarkers() {
        if (drivePath != null && drivePath.getSteps() != null) {
            List<DriveStep> steps = drivePath.getSteps();
            for (int i = 0; i < steps.size(); i++) {
                DriveStep step = steps.get(i);
                addStepMarker(i, step.getPolyline(), step.getInstruction());
            }
        }
        if (throughPointList != null) {
            for (int i = 0; i < throughPointList.size(); i++) {
                // index + 1 so the first pass-through point is marked too
                addStepMarker(i + 1, Collections.singletonList(throughPointList.get(i)), "途经点");
            }
        }
    }
}
