/*
 * Models a three-level tree: a top-level sortname, a list of ServiceBean groups under it, and in
 * each group a list of ListBean items. Walking it takes two nested loops, over getService() and
 * then over each group's getList(). Either list is null if never set, so both need a check.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页“课堂 / 能者”分类 (service_get.json)：一级分类 sortname, 其下服务分组 service。
 */
public class HomeListCatBean implements Serializable {

    private String sortname;
    private List<ServiceBean> service;

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public List<ServiceBean> getService() {
        return service;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
    }

    /**
     * The nested classes are static and Serializable, so serializing the top bean carries the
     * whole tree down to each item.
     */
    public static class ServiceBean implements Serializable {

        private String classname;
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

        public static class ListBean implements Serializable {

            private String id_N;
            private String title;
            private String imgurl;
            /**
             * The field name is capitalised but the accessors are getLink/setLink, so a mapping
             * that reads fields directly sees Link, while one that uses JavaBeans accessors sees
             * link.
             */
            private String Link;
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
                return Link;
            }

            public void setLink(String Link) {
                this.Link = Link;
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
