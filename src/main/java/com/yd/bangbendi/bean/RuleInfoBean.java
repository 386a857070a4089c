/*
 * Holds a single response: a status code with its message, a money count, current and next level
 * strings, and a price string. Fields are set and read one at a time.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class RuleInfoBean implements Serializable{
    /**
     * An int left unset reads 0, which is none of the listed codes, so an unset State can be told
     * apart from a real one.
     */
    private  int State;//状态1,成功2,错误,4,未登录
    private String Message;//错误提示信息
    private int Mymoney;//邦子数量
    private String Current_Level;//当前等级
    private String Next_Level;//下个等级
    private String Price;//当前等级价格

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getMymoney() {
        return Mymoney;
    }

    public void setMymoney(int mymoney) {
        Mymoney = mymoney;
    }

    public String getCurrent_Level() {
        return Current_Level;
    }

    public void setCurrent_Level(String current_Level) {
        Current_Level = current_Level;
    }

    public String getNext_Level() {
        return Next_Level;
    }

    public void setNext_Level(String next_Level) {
        Next_Level = next_Level;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
