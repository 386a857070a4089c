/*
 * Plain data holder for an int counter, two String fields and a list of AchievementItemBean
 * entries, each read and written through its own getter and setter with no checks or conversion.
 */
package com.yd.bangbendi.bean;

import java.util.List;

public class AchievementBean
{

    private int contjiage_N;
    /**
     * Stays null until setList runs, and getList hands back the same list object that was stored,
     * so a caller's edits to it show up here.
     */
    private List<AchievementItemBean> list;
    private String zongyeji;
    private String zongti;

    public int getContjiage_N()
    {
        return contjiage_N;
    }

    public void setContjiage_N(int contjiage_N)
    {
        this.contjiage_N = contjiage_N;
    }

    public List<AchievementItemBean> getList()
    {
        return list;
    }

    public void setList(List<AchievementItemBean> list)
    {
        this.list = list;
    }

    public String getZongyeji()
    {
        return zongyeji;
    }

    public void setZongyeji(String zongyeji)
    {
        this.zongyeji = zongyeji;
    }

    public String getZongti()
    {
        return zongti;
    }

    public void setZongti(String zongti)
    {
        this.zongti = zongti;
    }
}
