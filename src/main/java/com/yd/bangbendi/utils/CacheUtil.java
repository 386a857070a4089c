/*
 * Static helpers for cached app data: the signed-in user and the city region table. getUserBean
 * reads ConstansYdt.userBean or reloads it through MySharedData, and islogin builds on it to send
 * a signed-out user to LoginActivity. getCacheCity parses the asset area_cache.txt with Gson once
 * and keeps the result in a static field, and serchCacheCity searches that table for a region.
 */
package com.yd.bangbendi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.NewCityRegionBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.RequestCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import utils.MySharedData;

public class CacheUtil {
    /**
     * A true isgetCacheDate skips the held bean and always reloads; false returns the held bean
     * when there is one.
     */
    public static UserBean getUserBean(boolean isgetCacheDate) {
        //首先读取内存中的userbean,为空读取本地的,再没有就new个空的userbean
        if (ConstansYdt.userBean != null && !isgetCacheDate) {
            return ConstansYdt.userBean;
        }
        // A fresh UserBean is stored in ConstansYdt.userBean before MySharedData.getAllDate
        // receives it, and whatever that call returns becomes the result.
        ConstansYdt.userBean = new UserBean();
        return MySharedData.getAllDate(MyApplication.getContext(), ConstansYdt.userBean);
    }

    /**
     * Accepts an Activity or Fragment. If no user id is stored, it starts LoginActivity with
     * request code RequestCode.LOGIN and returns false. Other object types get false with no
     * screen started.
     */
    public static boolean islogin(Object object) {
        UserBean userBean = CacheUtil.getUserBean();
        if (userBean == null || userBean.getUid().isEmpty()) {
            if (object instanceof Activity) {
                Intent intent = new Intent((Activity) object, LoginActivity.class);
                // The "from" extra is always GoodDetailsActivity's simple name, whichever screen
                // made the call.
                intent.putExtra("from", GoodDetailsActivity.class.getSimpleName());
                ((Activity) object).startActivityForResult(intent, RequestCode.LOGIN);
            } else if (object instanceof Fragment) {
                Intent intent = new Intent((((Fragment) object).getContext()), LoginActivity.class);
                intent.putExtra("from", GoodDetailsActivity.class.getSimpleName());
                ((Fragment) object).startActivityForResult(intent, RequestCode.LOGIN);
            }
            return false;
        } else {
            return true;
        }
    }

    public static UserBean getUserBean() {
        return getUserBean(false);
    }

    /**
     * Parsed region table; it stays null until a read and parse succeed with a non-null result.
     */
    private static NewCityRegionBean newCityRegionBean;

    public static NewCityRegionBean getCacheCity() {
        if (newCityRegionBean != null) {
            return newCityRegionBean;
        }
        try {
            Context context = MyApplication.getContext();
            AssetManager assetManager = context.getAssets();
            InputStream is = assetManager.open("area_cache.txt");
            String text = readTextFromSDcard(is);
            Gson gson = new Gson();
            newCityRegionBean = gson.fromJson(text, NewCityRegionBean.class);
            return newCityRegionBean;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewCityRegionBean();
        } catch (Exception e) {
            e.printStackTrace();
            return new NewCityRegionBean();
        }
    }

    /**
     * Ends every line with "\n", so lines "a" and "b" give "a\nb\n" and an empty stream gives "";
     * the reader uses the platform default charset, and closing it in finally also closes the
     * stream.
     */
    private static String readTextFromSDcard(InputStream is) throws Exception {
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        try {
            while ((str = bufferedReader.readLine()) != null) {
                buffer.append(str);
                buffer.append("\n");
            }
        } finally {
            bufferedReader.close();
        }
        return buffer.toString();
    }


    public static NewCityRegionBean.ListBean.AREABean serchCacheCity(String region) {
        // Called for its effect on newCityRegionBean; its fallback return value is ignored, which
        // is why the field is checked for null next.
        getCacheCity();
        if (newCityRegionBean == null) {
            return new NewCityRegionBean.ListBean.AREABean();
        }
        for (NewCityRegionBean.ListBean listBean : newCityRegionBean.getList()) {
            for (NewCityRegionBean.ListBean.AREABean areaBean : listBean.getAREA()) {
                for (NewCityRegionBean.ListBean.AREABean.SublistBean sublistBean : areaBean.getSublist()) {
                    // Returns the first area, in list order, that has a sublist entry with an
                    // equal region; a miss returns an empty AREABean, as does a table that never
                    // loaded.
                    if (sublistBean.getRegion().equals(region)) {
                        return areaBean;
                    }
                }
            }
        }
        return new NewCityRegionBean.ListBean.AREABean();

    }
}
