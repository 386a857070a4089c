/*
 * Holds a three-level region tree: letter groups, then the cities in each group, then the
 * districts in each city. Reaching a district means going through list, then AREA, then sublist.
 * Each level is a nested class that implements Serializable, so the whole tree can be serialized
 * with the root.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市选择用的地区数据 (assets/area_cache.txt)
 * list 按首字母分组，AREA 为城市，sublist 为下辖区县
 */
public class NewCityRegionBean implements Serializable {
    /**
     * Null until set, and every list below it can also be null, so walking the tree needs a null
     * check at each step.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一个首字母分组
     */
    public static class ListBean implements Serializable {
        // 首字母
        private String WORD;
        /**
         * The cities of one letter group; WORD holds the group's letter and nothing here checks
         * that city names start with it.
         */
        private List<AREABean> AREA;

        public String getWORD() {
            return WORD;
        }

        public void setWORD(String WORD) {
            this.WORD = WORD;
        }

        public List<AREABean> getAREA() {
            return AREA;
        }

        public void setAREA(List<AREABean> AREA) {
            this.AREA = AREA;
        }

        /**
         * 城市
         */
        public static class AREABean implements Serializable {
            private String region;
            /**
             * The city's own region name sits at this level, while sublist holds its districts,
             * each with its own region field.
             */
            private List<SublistBean> sublist;

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public List<SublistBean> getSublist() {
                return sublist;
            }

            public void setSublist(List<SublistBean> sublist) {
                this.sublist = sublist;
            }

            /**
             * 区县；search 为搜索用的全称
             */
            public static class SublistBean implements Serializable {
                private String region;
                /**
                 * search is stored beside region and set separately, and nothing here keeps the
                 * two in step.
                 */
                private String search;

                public String getRegion() {
                    return region;
                }

                public void setRegion(String region) {
                    this.region = region;
                }

                public String getSearch() {
                    return search;
                }

                public void setSearch(String search) {
                    this.search = search;
                }
            }
        }
    }
}
