// Stand-in for the Amap (高德) search SDK: com.amap.api.services.geocoder.GeocodeResult.
// Plain replacement written from this app's callers.
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocode answer: the query asked and the places found.
 */
public class GeocodeResult {

    private final GeocodeQuery geocodeQuery;
    private final List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> addresses) {
        this.geocodeQuery = query;
        this.geocodeAddressList = addresses == null ? new ArrayList<GeocodeAddress>() : addresses;
    }

    public GeocodeQuery getGeocodeQuery() {
        return geocodeQuery;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
