/*
 * Holds two Strings, Cname and Link; the setter parameters share the field names, so this. is what
 * reaches each field.
 */
package com.yd.bangbendi.bean;

public class LifeJoinInfoBean {

    private String Cname;
    private String Link;

    public String getCname() {
        return Cname;
    }

    public void setCname(String Cname) {
        this.Cname = Cname;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }
}
