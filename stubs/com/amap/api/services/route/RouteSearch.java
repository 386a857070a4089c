// Stand-in for the Amap (高德) search SDK: com.amap.api.services.route.RouteSearch.
// Plain replacement written from this app's callers. There is no routing server: a walk or drive
// query is answered (posted to the main looper, code 1000) with one path that runs straight from
// the start through any passed-by points to the end, one step per straight leg. Distance is the
// great-circle length; duration assumes 1.2 m/s walking and 10 m/s driving. A query without start
// or end gets (null, AMapException.CODE_AMAP_NO_RESULT).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 路径规划 (stand-in).
 */
public class RouteSearch {

    /** Walking speed the stand-in assumes, m/s. */
    static final float WALK_SPEED = 1.2f;
    /** Driving speed the stand-in assumes, m/s. */
    static final float DRIVE_SPEED = 10f;

    public static final int WalkDefault = 0;
    public static final int DrivingDefault = 0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    /** 起点和终点 */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /** 步行路径查询 */
    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    /** 驾车路径查询 */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }

        public List<List<LatLonPoint>> getAvoidpolygons() {
            return avoidpolygons;
        }

        public String getAvoidRoad() {
            return avoidRoad;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * The context is ignored here, while the real RouteSearch needs it to reach Amap's service.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** 步行路径规划, answered asynchronously. */
    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnRouteSearchListener l = listener;
                if (l == null) {
                    return;
                }
                // The walk mode is never read, so it cannot change the route as it can in the real
                // search.
                List<LatLonPoint> points = points(query == null ? null : query.getFromAndTo(), null);
                if (points == null) {
                    l.onWalkRouteSearched(null, AMapException.CODE_AMAP_NO_RESULT);
                    return;
                }
                WalkPath path = new WalkPath();
                List<WalkStep> steps = new ArrayList<WalkStep>();
                for (int i = 1; i < points.size(); i++) {
                    WalkStep step = new WalkStep();
                    step.fill(points.get(i - 1), points.get(i), WALK_SPEED);
                    steps.add(step);
                }
                path.setSteps(steps);
                path.fill(points, WALK_SPEED);
                List<WalkPath> paths = new ArrayList<WalkPath>();
                paths.add(path);
                l.onWalkRouteSearched(new WalkRouteResult(query, paths), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** 驾车路径规划, answered asynchronously. */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnRouteSearchListener l = listener;
                if (l == null) {
                    return;
                }
                // Mode, avoid polygons and avoid road are never read here, so they leave the
                // straight route unchanged, whereas the real search plans around them.
                List<LatLonPoint> points = points(query == null ? null : query.getFromAndTo(),
                        query == null ? null : query.getPassedByPoints());
                if (points == null) {
                    l.onDriveRouteSearched(null, AMapException.CODE_AMAP_NO_RESULT);
                    return;
                }
                DrivePath path = new DrivePath();
                List<DriveStep> steps = new ArrayList<DriveStep>();
                for (int i = 1; i < points.size(); i++) {
                    DriveStep step = new DriveStep();
                    step.fill(points.get(i - 1), points.get(i), DRIVE_SPEED);
                    steps.add(step);
                }
                path.setSteps(steps);
                path.fill(points, DRIVE_SPEED);
                List<DrivePath> paths = new ArrayList<DrivePath>();
                paths.add(path);
                l.onDriveRouteSearched(new DriveRouteResult(query, paths), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** Start, passed-by points, end; null when start or end is missing. */
    private static List<LatLonPoint> points(FromAndTo fromAndTo, List<LatLonPoint> passedBy) {
        if (fromAndTo == null || fromAndTo.getFrom() == null || fromAndTo.getTo() == null) {
            return null;
        }
        List<LatLonPoint> points = new ArrayList<LatLonPoint>();
        points.add(fromAndTo.getFrom().copy());
        if (passedBy != null) {
            for (LatLonPoint p : passedBy) {
                if (p != null) {
                    points.add(p.copy());
                }
            }
        }
        points.add(fromAndTo.getTo().copy());
        return points;
    }

    /** Great-circle distance in metres. */
    static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
