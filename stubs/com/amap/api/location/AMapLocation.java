// Stand-in for the Amap (高德) location SDK: com.amap.api.location.AMapLocation.
// Plain replacement written from this app's callers: a fix (android.location.Location) plus the
// address fields and error code that the stand-in AMapLocationClient fills in.
package com.amap.api.location;

import android.location.Location;

/**
 * One location result. getErrorCode() is 0 for a fix; any other value means no fix, and then the
 * coordinates and address fields are empty.
 */
public class AMapLocation extends Location {

    /** 定位结果来源: the stand-in reports every fix as coming from the setting. */
    public static final int LOCATION_TYPE_FIX_CACHE = 4;
    /** Error code when no location is configured (the stand-in's "no fix"). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode = 0;
    private String errorInfo = "success";
    private int locationType = LOCATION_TYPE_FIX_CACHE;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String adCode = "";
    private String cityCode = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /** 完整地址: province + city + district + street + number unless set explicitly. */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
