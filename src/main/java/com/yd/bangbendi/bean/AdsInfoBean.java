/*
 * Groups a list of SortPriceBean rows with one DictBean and one AreaPriceBean. All three are
 * nested static types that, like the outer class, implement Serializable, so a whole instance can
 * go through Java serialization as long as every stored element does too. The only constructor
 * takes the sort-price list, so no instance is built without passing that argument, though null is
 * accepted. Dict and AreaPrice start null until their setters run, and each getter returns the
 * stored object itself.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AdsInfoBean implements Serializable
{

    /**
     * The fields start with capitals and the parameters with lower case, so the setters can assign
     * without this.; renaming a parameter to match its field would require adding this.
     */
    private ArrayList<SortPriceBean> SortPrice;
    private DictBean Dict;
    private AreaPriceBean AreaPrice;

    public AdsInfoBean(ArrayList<SortPriceBean> sortPrice)
    {
        SortPrice = sortPrice;
    }

    public AreaPriceBean getAreaPrice()
    {
        return AreaPrice;
    }

    public void setAreaPrice(AreaPriceBean areaPrice)
    {
        AreaPrice = areaPrice;
    }

    public DictBean getDict()
    {
        return Dict;
    }

    public void setDict(DictBean dict)
    {
        Dict = dict;
    }

    public ArrayList<SortPriceBean> getSortPrice()
    {
        return SortPrice;
    }

    public void setSortPrice(ArrayList<SortPriceBean> sortPrice)
    {
        SortPrice = sortPrice;
    }

    public static class SortPriceBean implements Serializable
    {

        /**
         * ad_N and price_N are ints here, while AreaPriceBean keeps its three prices as Strings,
         * so comparing the two needs parsing.
         */
        private int ad_N;
        private String region;
        private int price_N;

        public int getAd_N()
        {
            return ad_N;
        }

        public void setAd_N(int ad_N)
        {
            this.ad_N = ad_N;
        }

        public String getRegion()
        {
            return region;
        }

        public void setRegion(String region)
        {
            this.region = region;
        }

        public int getPrice_N()
        {
            return price_N;
        }

        public void setPrice_N(int price_N)
        {
            this.price_N = price_N;
        }
    }

    public static class DictBean implements Serializable
    {

        /**
         * The four type fields are independent Strings with their own accessors; nothing in this
         * class links a SortPriceBean value to any of them.
         */
        private String type_1;
        private String type_2;
        private String type_3;
        private String type_4;

        public String getType_1()
        {
            return type_1;
        }

        public void setType_1(String type_1)
        {
            this.type_1 = type_1;
        }

        public String getType_2()
        {
            return type_2;
        }

        public void setType_2(String type_2)
        {
            this.type_2 = type_2;
        }

        public String getType_3()
        {
            return type_3;
        }

        public void setType_3(String type_3)
        {
            this.type_3 = type_3;
        }

        public String getType_4()
        {
            return type_4;
        }

        public void setType_4(String type_4)
        {
            this.type_4 = type_4;
        }
    }

    public static class AreaPriceBean implements Serializable
    {

        private String price1_N;
        private String price2_N;
        private String price3_N;

        public String getPrice1_N()
        {
            return price1_N;
        }

        public void setPrice1_N(String price1_N)
        {
            this.price1_N = price1_N;
        }

        public String getPrice2_N()
        {
            return price2_N;
        }

        public void setPrice2_N(String price2_N)
        {
            this.price2_N = price2_N;
        }

        public String getPrice3_N()
        {
            return price3_N;
        }

        public void setPrice3_N(String price3_N)
        {
            this.price3_N = price3_N;
        }
    }
}
