// Stand-in for the Amap (高德) search SDK: com.amap.api.services.route.WalkRouteResult.
// Plain replacement written from this app's callers.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * 步行路径规划结果.
 */
public class WalkRouteResult {

    private final RouteSearch.WalkRouteQuery walkQuery;
    private final List<WalkPath> paths;

    public WalkRouteResult(RouteSearch.WalkRouteQuery walkQuery, List<WalkPath> paths) {
        this.walkQuery = walkQuery;
        this.paths = paths;
    }

    public RouteSearch.WalkRouteQuery getWalkQuery() {
        return walkQuery;
    }

    public List<WalkPath> getPaths() {
        return paths;
    }

    public LatLonPoint getStartPos() {
        return walkQuery.getFromAndTo().getFrom();
    }

    public LatLonPoint getTargetPos() {
        return walkQuery.getFromAndTo().getTo();
    }
}
