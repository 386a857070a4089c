/*
 * Holds a list of loclAllRegion entries, each a region name and its own list of zone strings. A
 * lookup loops over the outer list and then over one region's zone list.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 本地区域 (region_local_get.json)：每个区县 region 及其下的街道 zone。
 */
public class LocalRegionBean implements Serializable {

    private ArrayList<loclAllRegion> loclAllRegions;

    /**
     * The only constructor takes the list, so there is no no-arg constructor. The list is stored
     * by reference, not copied, and may be null.
     */
    public LocalRegionBean(ArrayList<loclAllRegion> loclAllRegions) {
        this.loclAllRegions = loclAllRegions;
    }

    public ArrayList<loclAllRegion> getLoclAllRegions() {
        return loclAllRegions;
    }

    public void setLoclAllRegions(ArrayList<loclAllRegion> loclAllRegions) {
        this.loclAllRegions = loclAllRegions;
    }

    public static class loclAllRegion implements Serializable {

        private String region;
        private ArrayList<String> zone;

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public ArrayList<String> getZone() {
            return zone;
        }

        public void setZone(ArrayList<String> zone) {
            this.zone = zone;
        }
    }
}
