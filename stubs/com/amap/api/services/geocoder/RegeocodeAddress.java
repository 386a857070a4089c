// Stand-in for the Amap (高德) search SDK: com.amap.api.services.geocoder.RegeocodeAddress.
// Plain replacement written from this app's callers. Every text field is "" rather than null.
package com.amap.api.services.geocoder;

/**
 * The address found for a point.
 */
public class RegeocodeAddress {

    private String formatAddress = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String township = "";
    private String neighborhood = "";
    private String building = "";
    private StreetNumber streetNumber = new StreetNumber();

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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = nn(cityCode);
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = nn(district);
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = nn(adCode);
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = nn(township);
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = nn(neighborhood);
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = nn(building);
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(StreetNumber streetNumber) {
        this.streetNumber = streetNumber == null ? new StreetNumber() : streetNumber;
    }

    private static String nn(String s) {
        return s == null ? "" : s;
    }
}
