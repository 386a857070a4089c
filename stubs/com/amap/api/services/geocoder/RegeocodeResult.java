// Stand-in for the Amap (高德) search SDK: com.amap.api.services.geocoder.RegeocodeResult.
// Plain replacement written from this app's callers.
package com.amap.api.services.geocoder;

/**
 * Reverse-geocode answer: the query asked and the address found.
 */
public class RegeocodeResult {

    private final RegeocodeQuery regeocodeQuery;
    private final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.regeocodeQuery = query;
        this.regeocodeAddress = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return regeocodeQuery;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
