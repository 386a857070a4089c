/*
 * Pairs a region name with a location string. Both are independent Strings and either may stay
 * null, which callers must handle before display.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 热门城市 (api_region_get.json)；location 为上级省份，可为空
 */
public class RegionSublistBean implements Serializable {
    private String region;
    private String location;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
