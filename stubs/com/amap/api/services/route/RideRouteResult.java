// Stand-in for the Amap (高德) search SDK: com.amap.api.services.route.RideRouteResult.
// Plain replacement written from this app's callers, which only name it in a listener method
// that the stand-in RouteSearch never calls (it plans walk and drive routes only).
package com.amap.api.services.route;

public class RideRouteResult {
}
