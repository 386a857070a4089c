/*
 * Holds one open group-buying team shown for a product. It records team and group-deal ids, a
 * username and avatar, the chosen spec, price and stock, how many people are still missing, and
 * three time values. Everything is a String with a getter and setter, and unset fields remain
 * null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商品的拼团队伍 (API/ShopGroup.ashx?sendtype=APP_GetRecommendTeam)
 */
public class ShopGroupListDataBean implements Serializable {
    /**
     * teamid and shopgroupid are separate string ids, and neither is checked or combined with the
     * other here.
     */
    private String teamid;
    private String shopgroupid;
    private String username;
    private String face;
    // 规格
    private String groupspec;
    /**
     * Price and stock are both strings. A stock of "0" is still a non-null value, so a sold-out
     * check must parse it rather than test for null.
     */
    private String price;
    private String stock;
    // 还差人数
    private String num;
    /**
     * The three time fields from here down are kept raw and unparsed; any difference between them
     * must be computed by the caller.
     */
    private String createdate;
    private String nowdate;
    private String grouptime;

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getShopgroupid() {
        return shopgroupid;
    }

    public void setShopgroupid(String shopgroupid) {
        this.shopgroupid = shopgroupid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getGroupspec() {
        return groupspec;
    }

    public void setGroupspec(String groupspec) {
        this.groupspec = groupspec;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Returns the missing-member count as text; for example, "2" must be parsed before it can be
     * compared with zero.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getNowdate() {
        return nowdate;
    }

    public void setNowdate(String nowdate) {
        this.nowdate = nowdate;
    }

    public String getGrouptime() {
        return grouptime;
    }

    public void setGrouptime(String grouptime) {
        this.grouptime = grouptime;
    }
}
