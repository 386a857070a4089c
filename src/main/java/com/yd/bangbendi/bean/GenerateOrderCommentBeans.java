/*
 * Carries three Strings for a shop name, unit price and spec, each set and read without checks;
 * the price stays text, so arithmetic needs parsing first.
 */
package com.yd.bangbendi.bean;

public class GenerateOrderCommentBeans {

    /**
     * Fields have no access modifier, so code in this package can bypass the accessors.
     */
    String TheShopName;
    String TheShopUnitPrice;
    String TheShopSpec;

    public String getTheShopName() {
        return TheShopName;
    }

    public void setTheShopName(String theShopName) {
        TheShopName = theShopName;
    }

    public String getTheShopUnitPrice() {
        return TheShopUnitPrice;
    }

    public void setTheShopUnitPrice(String theShopUnitPrice) {
        TheShopUnitPrice = theShopUnitPrice;
    }

    public String getTheShopSpec() {
        return TheShopSpec;
    }

    public void setTheShopSpec(String theShopSpec) {
        TheShopSpec = theShopSpec;
    }
}
