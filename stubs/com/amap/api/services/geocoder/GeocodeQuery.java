// Stand-in for the Amap (高德) search SDK: com.amap.api.services.geocoder.GeocodeQuery.
// Plain replacement written from this app's callers.
package com.amap.api.services.geocoder;

/**
 * 地理编码查询: an address text and the city to search in.
 */
public class GeocodeQuery {

    private String locationName;
    private String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
