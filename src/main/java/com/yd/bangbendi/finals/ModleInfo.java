package com.yd.bangbendi.finals;

/**
 * Module ids are kept as strings, and the fragments turn them into ints with Integer.parseInt.
 * Each one must stay a plain decimal number.
 */
public class ModleInfo {

    public static String NEWS = "1";//本地资讯

    public static String GROUPS = "26";//邻里帮帮

    public static String SHOPING = "3";//优选特色

    public static String BUSINESS = "16";//商圈

    public static String ACTIVE = "4";//生活活动

    public static String COUPONS = "5";//生活卡券

    public static String INSTITUTION = "32";//机构

    public static String GALLERY = "2";//生活相册
}
