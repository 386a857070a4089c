// Stand-in for the Amap (高德) search SDK: com.amap.api.services.geocoder.GeocodeAddress.
// Plain replacement written from this app's callers. Every text field is "" rather than null.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * One place found for an address text.
 */
public class GeocodeAddress {

    private LatLonPoint latLonPoint;
    private String formatAddress = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String township = "";
    private String adcode = "";

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = nn(formatAddress);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = nn(province);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = nn(city);
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = nn(district);
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = nn(township);
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = nn(adcode);
    }

    /**
     * Null becomes "", so the text getters never give null in this stub, whereas the Amap class
     * stores whatever its setters are given, null included.
     */
    private static String nn(String s) {
        return s == null ? "" : s;
    }
}
