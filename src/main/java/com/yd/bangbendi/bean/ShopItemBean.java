/*
 * Holds one shop bound to an account: companyid_N, name, image address, and a uuid and secret
 * pair. All values are strings with plain getters and setters.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 账号下的店铺 (life_list.json)
 */
public class ShopItemBean implements Serializable {
    private String companyid_N;
    private String cname;
    private String imgurl;
    /**
     * uuid and secret are stored side by side as received and are never checked or combined here.
     */
    private String uuid;
    private String secret;

    public String getCompanyid_N() {
        return companyid_N;
    }

    public void setCompanyid_N(String companyid_N) {
        this.companyid_N = companyid_N;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
