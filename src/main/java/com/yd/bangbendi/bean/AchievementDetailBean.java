/*
 * Serializable holder for one commission record's details: order-level fields plus a list of
 * nested DinglistBean line items. It has no logic. Every value except ispay is kept as a String,
 * so any numeric parsing falls to the caller. The nested class must stay Serializable for the
 * outer object to serialize with a non-empty list.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 合伙人业绩详情 (company_hehuo_ticheng.json)：订单信息及商品列表 dinglist。
 */
public class AchievementDetailBean implements Serializable {

    private String companycname;
    private String createdate;
    /**
     * Null until set. getDinglist returns this stored list itself, so changes made through it
     * affect this object.
     */
    private List<DinglistBean> dinglist;
    private int ispay; // 0 = 支付宝, 其它 = 微信
    /**
     * price and zongprice are separate text amounts, and nothing here checks that one agrees with
     * the other or with the line items.
     */
    private String price;
    private String remark;
    private String zongprice;

    public String getCompanycname() {
        return companycname;
    }

    public void setCompanycname(String companycname) {
        this.companycname = companycname;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public List<DinglistBean> getDinglist() {
        return dinglist;
    }

    public void setDinglist(List<DinglistBean> dinglist) {
        this.dinglist = dinglist;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZongprice() {
        return zongprice;
    }

    public void setZongprice(String zongprice) {
        this.zongprice = zongprice;
    }

    /**
     * One line item in dinglist. danjia and num are Strings, so any arithmetic needs parsing
     * first; for example "12.50" and "2" must be parsed before multiplying them to 25.00.
     */
    public static class DinglistBean implements Serializable {

        private String danjia;
        private String imgurl;
        private String num;
        private String pname;
        private String spec;

        public String getDanjia() {
            return danjia;
        }

        public void setDanjia(String danjia) {
            this.danjia = danjia;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }
}
