/*
 * Holds one row of five strings with plain accessors and is not Serializable; amounts and flags
 * stay text, with no parsing.
 */
package com.yd.bangbendi.bean;

public class ConsumeBean {

    private String item;
    /**
     * amount_N, isok_B and identstate_B are Strings, so callers must parse them and handle null,
     * empty or malformed text.
     */
    private String amount_N;
    private String isok_B;
    private String identstate_B;
    private String createdate_D;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getAmount_N() {
        return amount_N;
    }

    public void setAmount_N(String amount_N) {
        this.amount_N = amount_N;
    }

    public String getIsok_B() {
        return isok_B;
    }

    public void setIsok_B(String isok_B) {
        this.isok_B = isok_B;
    }

    public String getIdentstate_B() {
        return identstate_B;
    }

    public void setIdentstate_B(String identstate_B) {
        this.identstate_B = identstate_B;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
