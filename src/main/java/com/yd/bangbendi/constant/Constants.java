/*
 * Static settings: a mutable location flag and data path, and a fixed page size of ten.
 */
package com.yd.bangbendi.constant;

public class Constants {
    /**
     * 地区定位
     */
    public static boolean cityParity = true;
    public static String path = "zct/date";
    /**
     * 每页获取10条数据
     */
    public static final int getOnePageSize = 10;


}
