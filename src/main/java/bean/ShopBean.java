/*
 * Plain serializable record for one product: eight String fields with pass-through getters and
 * setters, no validation, and null for any field never set.
 */
package bean;

import java.io.Serializable;

/**
 * 本地缓存表 ShopBean 的一行（商品列表的缓存，DbUtil 按字段建表, UtilIOSer 读写）。
 */
public class ShopBean implements Serializable {

    private String id_N;
    private String pname;
    /**
     * price is kept as text rather than a number, so its format is whatever was stored. Convert it
     * before comparing or summing prices.
     */
    private String price;
    private String imgurl;
    /**
     * sales_N is text too, so sorting it as a string puts "9" after "10"; parse it first.
     */
    private String sales_N;
    private String bid_N;
    private String cname;
    private String createdate_D;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSales_N() {
        return sales_N;
    }

    public void setSales_N(String sales_N) {
        this.sales_N = sales_N;
    }

    public String getBid_N() {
        return bid_N;
    }

    public void setBid_N(String bid_N) {
        this.bid_N = bid_N;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
