/*
 * Serializable holder of one int, position, and five Strings, each exposed through a getter and
 * setter that pass values through unchanged.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class ApiRegionBeans implements Serializable
{
    private String region;
    private String appstatus;
    private String cha;
    private String pinyin;
    /**
     * position is the only int, so it reads 0 when unset, which a caller cannot tell apart from a
     * position of 0 that was set on purpose.
     */
    private int position;
    private String litter;

    public String getLitter()
    {
        return litter;
    }

    public void setLitter(String litter)
    {
        this.litter = litter;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public String getPinyin()
    {
        return pinyin;
    }

    public void setPinyin(String pinyin)
    {
        this.pinyin = pinyin;
    }

    public String getCha()
    {
        return cha;
    }

    public void setCha(String cha)
    {
        this.cha = cha;
    }

    public String getAppstatus()
    {
        return appstatus;
    }

    public void setAppstatus(String appstatus)
    {
        this.appstatus = appstatus;
    }

    public String getRegion()
    {
        return region;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }
}
