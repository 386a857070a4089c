/*
 * Serializable container with two lists of region beans, plus two non-static inner classes.
 * CityListBean groups CityAreaBean entries under a WORD string, and CityAreaBean holds four
 * strings. Either inner class needs an enclosing CityBeans to construct, and serializing one also
 * writes that outer object.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CityBeans implements Serializable {

    /**
     * Both lists are stored and returned by reference and stay null until their setters run.
     */
    private ArrayList<RegionSublistBean> hot;
    private ArrayList<ApiRegionBeans> list;

    public ArrayList<RegionSublistBean> getHot() {
        return hot;
    }

    public void setHot(ArrayList<RegionSublistBean> hot) {
        this.hot = hot;
    }

    public ArrayList<ApiRegionBeans> getList() {
        return list;
    }

    public void setList(ArrayList<ApiRegionBeans> list) {
        this.list = list;
    }


    public class CityListBean implements Serializable {
        private String WORD;
        /**
         * Package-private rather than private, so code in the same package can read or replace
         * AREA without going through the accessors.
         */
        ArrayList<CityAreaBean> AREA;

        public String getWORD() {
            return WORD;
        }

        /**
         * The parameter name differs in case from the field, so this assignment reaches the field
         * without "this".
         */
        public void setWORD(String wORD) {
            WORD = wORD;
        }

        public ArrayList<CityAreaBean> getAREA() {
            return AREA;
        }

        public void setAREA(ArrayList<CityAreaBean> aREA) {
            AREA = aREA;
        }

    }

    public class CityAreaBean implements Serializable {
        private String region;
        /**拼音简写**/
        private String pinyin;
        /**拼音首字母*/
        private String cha;
        /**是否启用*/
        private String appstatus;



        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getCha() {
            return cha;
        }

        public void setCha(String cha) {
            this.cha = cha;
        }

        public String getAppstatus() {
            return appstatus;
        }

        public void setAppstatus(String appstatus) {
            this.appstatus = appstatus;
        }
    }


}
