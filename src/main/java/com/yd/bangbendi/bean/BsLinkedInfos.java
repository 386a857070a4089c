/*
 * Holder for one titled link. The field and setter parameter are spelled Link with a capital L,
 * but values go through getLink and setLink.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家外链 (life_extinfo_get.json, action=LINK_INFO)。
 */
public class BsLinkedInfos implements Serializable {

    private String title;
    private String Link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }
}
