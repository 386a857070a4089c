// Stand-in for the Amap (高德) search SDK: com.amap.api.services.geocoder.StreetNumber.
// Plain replacement written from this app's callers.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * 门牌信息 of a reverse-geocoded address.
 */
public class StreetNumber {

    private String street = "";
    private String number = "";
    private LatLonPoint latLonPoint;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street == null ? "" : street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
