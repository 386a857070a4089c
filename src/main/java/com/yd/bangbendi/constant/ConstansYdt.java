/*
 * Holds the app's session state in mutable statics: fetched beans, position, the user and the
 * current city, a string whose parts are separated by '-'. putShareCity saves a city to shared
 * preferences and also sets city and MyCity_new. getShareCity only reads the saved value, using a
 * fixed region when none is stored, and writes nothing back. The other helpers split a city string
 * on '-' to pick one part or to swap two parts.
 */
package com.yd.bangbendi.constant;

import android.content.Context;

import com.yd.bangbendi.bean.AppGetBean;
import com.yd.bangbendi.bean.AssidAsskeyBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;

public class ConstansYdt {

    public static final String appName = "技术测试";
    public static final String token ="D00000008";
    public static TokenBean tokenBean;//token
    public static AppGetBean appGetBean;//开机接口
    public static AssidAsskeyBean assidAsskeyBean;//找城市获取url
    public static ArrayList<PartGetBean> partGetBeans;//模块
    public static double longitude = 0.00;// 自身经度
    public static double latitude = 0.00;// 自身纬度
    public static UserBean userBean = new UserBean();//用户信息
    public static String city = "金华-东阳上海总部";//当前城市
    public static String getSecondaryCity(){
        // Keeps everything after the first dash, so "a-b-c" gives "b-c". With no dash, or with a
        // trailing one, the whole string is returned.
        return (city.contains("-") && !city.endsWith("-")) ? city.substring(city.indexOf("-")+1):city;
    }
    /**
     * Copied from city once, when the class loads, so later writes to city do not reach it.
     */
    public static String selectCity = city;//选中城市
    public static String MyCity_new = ""; //选择城市
    public static boolean cityParity =true;
    public static String path = "zct/date";
    public static String SHAREDCITY = "share_city";


    public static void putShareCity(Context context, String citys) {
        MySharedData.sharedata_WriteString(context, SHAREDCITY, citys);
        city = citys;
        MyCity_new = city;
        LogUtil.e(city, ConstansYdt.class);
    }

    public static String getShareCity(Context context) {
        String region = MySharedData.sharedata_ReadString(context, SHAREDCITY);
        if (region == null || region.isEmpty()) {
            region = "森林湖美国";
        }
        return region;
    }

    public static String getCityText() {
        return getCityText(city);
    }

    public static String getCityText(String city) {
        // split drops trailing empty parts, so "a-b" and "a-b-" both return "b". For "-" the array
        // is empty, and the else branch returns the empty text before the dash.
        String[] citsText = city.split("-");
        if (citsText.length > 0) {
            city = citsText[citsText.length - 1];
        } else {
            int indexCity = city.indexOf("-");
            if (indexCity != -1) {
                city = city.substring(0, indexCity);
            }
        }
        return city;
    }

    public static String repleceRegionCity(String regionCity) {
        String[] citsText = regionCity.split("-");
        // "a-b" becomes "b-a"; a string with one part or three parts is returned as given.
        return citsText.length == 2 ? citsText[1] + "-" + citsText[0] : regionCity;
    }

    public static String getCityText(int postion) {
        return getCityPosition(city, postion);
    }

    public static String getCityPosition(String city, int postion) {
        String[] citsText = city.split("-");
        // Positions outside the parts fall back to the last part of the static city, not of the
        // argument. For "a-b", position 1 gives "b" and position 5 gives "b".
        return postion < 0 || postion >= citsText.length ? getCityText() : citsText.length > postion ? citsText[postion] : getCityText(0);
    }
}
