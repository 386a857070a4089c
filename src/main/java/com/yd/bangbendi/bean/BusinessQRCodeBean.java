/*
 * Serializable holder for three strings; each get/set pair stores and returns the reference
 * exactly as given, with no validation or null handling.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class BusinessQRCodeBean implements Serializable {

    private String Cname;
    private String Qr;
    private String Link;

    public String getCname() {
        return Cname;
    }

    public void setCname(String Cname) {
        this.Cname = Cname;
    }

    public String getQr() {
        return Qr;
    }

    public void setQr(String Qr) {
        this.Qr = Qr;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }
}
