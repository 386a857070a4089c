/*
 * Holds three Strings, Cname, Qr and Link, whose setters take a parameter of the same name, so the
 * this. prefix is what writes the field rather than the parameter.
 */
package com.yd.bangbendi.bean;

public class BusinessDetailQrBean {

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
