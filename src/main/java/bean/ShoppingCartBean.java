/*
 * Serializable holder for one line of the shopping cart, with pass-through getters and setters and
 * no checks. The ids and the quantity are ints and read as 0 until set; the names, image
 * reference, spec and price are Strings and read as null.
 */
package bean;

import java.io.Serializable;

/**
 * 购物车中的一件商品 (表 zct_shoppingcart, 见 ShoppingCartSqliteImpl)。
 */
public class ShoppingCartBean implements Serializable {

    /**
     * businessid and businessname are stored together, but nothing here keeps them consistent with
     * each other.
     */
    private int businessid;
    private String businessname;
    private int shopid;
    private String shopImageurl;
    private String shopname; // 规格名称
    private String shopclass; // 商品名称
    private String shopspec; // 规格编号
    /**
     * shopprice is text while num is an int, so a line total needs the price parsed first; for
     * example "12.50" with num 3 gives 37.50.
     */
    private String shopprice;
    private int num;

    public int getBusinessid() {
        return businessid;
    }

    public void setBusinessid(int businessid) {
        this.businessid = businessid;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopImageurl() {
        return shopImageurl;
    }

    public void setShopImageurl(String shopImageurl) {
        this.shopImageurl = shopImageurl;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShopclass() {
        return shopclass;
    }

    public void setShopclass(String shopclass) {
        this.shopclass = shopclass;
    }

    public String getShopspec() {
        return shopspec;
    }

    public void setShopspec(String shopspec) {
        this.shopspec = shopspec;
    }

    public String getShopprice() {
        return shopprice;
    }

    public void setShopprice(String shopprice) {
        this.shopprice = shopprice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
