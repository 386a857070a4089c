/*
 * Holds a two-level service menu. Each ParentServiceBean is one named group with an ArrayList of
 * ServiceBean subgroups, and each ServiceBean holds a List of ListBean entries with id, title,
 * image, link and tag. The accessors only read and write fields, so nothing is validated,
 * defaulted or copied. Every nested type implements Serializable, so a whole tree can go through
 * Java serialization together.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务大类 (service_get.json)：第一项为本地服务，其余为全国服务
 */
public class ParentServiceBean implements Serializable {
    // 大类名称
    private String sortname;
    /**
     * Null until set. The setter stores the caller's list itself, so later changes to that list
     * show through the getter.
     */
    private ArrayList<ServiceBean> service;

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public ArrayList<ServiceBean> getService() {
        return service;
    }

    public void setService(ArrayList<ServiceBean> service) {
        this.service = service;
    }

    /**
     * 服务小类
     */
    public static class ServiceBean implements Serializable {
        private String classname;
        /**
         * Declared as List rather than ArrayList, so Java serialization of the tree succeeds only
         * if the list object assigned here is itself serializable.
         */
        private List<ListBean> list;

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一个服务入口；同样的字段存进本地订阅表 LocalSubscriberBean
         */
        public static class ListBean implements Serializable {
            private String id_N;
            private String title;
            private String imgurl;
            private String link;
            // 搜索关键字
            private String tag;

            public String getId_N() {
                return id_N;
            }

            public void setId_N(String id_N) {
                this.id_N = id_N;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
