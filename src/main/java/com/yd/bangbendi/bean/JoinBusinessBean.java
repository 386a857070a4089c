/*
 * Holds an int State, a String Message and fifteen String fields in three groups of five slots,
 * Service_Name_, Service_Day_ and Service_Price_, numbered 0 to 4. Each slot has its own getter
 * and setter that assign the value as is. There is no array, so code that walks the slots must
 * call each accessor by name, and a sixth slot needs new fields and accessors.
 */
package com.yd.bangbendi.bean;

public class JoinBusinessBean {

    /**
     * An int, so it reads 0 until set and a missing value cannot be told apart from a real 0.
     */
    private int State;
    private String Message;
    /**
     * The class keeps no link between a name, day and price that share an index; pairing slot 2 of
     * each group, for example, is left to the caller.
     */
    private String Service_Name_0;
    private String Service_Name_1;
    private String Service_Name_2;
    private String Service_Name_3;
    private String Service_Name_4;
    private String Service_Day_0;
    private String Service_Day_1;
    private String Service_Day_2;
    private String Service_Day_3;
    private String Service_Day_4;
    /**
     * Prices and days are text, so sums need parsing; for example, Service_Price_0 "30" and
     * Service_Price_1 "20" add to 50 only after Double.parseDouble on each.
     */
    private String Service_Price_0;
    private String Service_Price_1;
    private String Service_Price_2;
    private String Service_Price_3;
    private String Service_Price_4;

    public int getState() {
        return State;
    }

    /**
     * Parameter names match the capitalised field names, so this. is needed for the assignment to
     * reach the field; every setter below relies on the same prefix.
     */
    public void setState(int State) {
        this.State = State;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getService_Name_0() {
        return Service_Name_0;
    }

    public void setService_Name_0(String Service_Name_0) {
        this.Service_Name_0 = Service_Name_0;
    }

    public String getService_Name_1() {
        return Service_Name_1;
    }

    public void setService_Name_1(String Service_Name_1) {
        this.Service_Name_1 = Service_Name_1;
    }

    public String getService_Name_2() {
        return Service_Name_2;
    }

    public void setService_Name_2(String Service_Name_2) {
        this.Service_Name_2 = Service_Name_2;
    }

    public String getService_Name_3() {
        return Service_Name_3;
    }

    public void setService_Name_3(String Service_Name_3) {
        this.Service_Name_3 = Service_Name_3;
    }

    public String getService_Name_4() {
        return Service_Name_4;
    }

    public void setService_Name_4(String Service_Name_4) {
        this.Service_Name_4 = Service_Name_4;
    }

    public String getService_Day_0() {
        return Service_Day_0;
    }

    public void setService_Day_0(String Service_Day_0) {
        this.Service_Day_0 = Service_Day_0;
    }

    public String getService_Day_1() {
        return Service_Day_1;
    }

    public void setService_Day_1(String Service_Day_1) {
        this.Service_Day_1 = Service_Day_1;
    }

    public String getService_Day_2() {
        return Service_Day_2;
    }

    public void setService_Day_2(String Service_Day_2) {
        this.Service_Day_2 = Service_Day_2;
    }

    public String getService_Day_3() {
        return Service_Day_3;
    }

    public void setService_Day_3(String Service_Day_3) {
        this.Service_Day_3 = Service_Day_3;
    }

    public String getService_Day_4() {
        return Service_Day_4;
    }

    public void setService_Day_4(String Service_Day_4) {
        this.Service_Day_4 = Service_Day_4;
    }

    public String getService_Price_0() {
        return Service_Price_0;
    }

    public void setService_Price_0(String Service_Price_0) {
        this.Service_Price_0 = Service_Price_0;
    }

    public String getService_Price_1() {
        return Service_Price_1;
    }

    public void setService_Price_1(String Service_Price_1) {
        this.Service_Price_1 = Service_Price_1;
    }

    public String getService_Price_2() {
        return Service_Price_2;
    }

    public void setService_Price_2(String Service_Price_2) {
        this.Service_Price_2 = Service_Price_2;
    }

    public String getService_Price_3() {
        return Service_Price_3;
    }

    public void setService_Price_3(String Service_Price_3) {
        this.Service_Price_3 = Service_Price_3;
    }

    public String getService_Price_4() {
        return Service_Price_4;
    }

    /**
     * This is the last of the fifteen slot setters; nothing checks that all five slots are filled,
     * so unset slots stay null.
     */
    public void setService_Price_4(String Service_Price_4) {
        this.Service_Price_4 = Service_Price_4;
    }
}
