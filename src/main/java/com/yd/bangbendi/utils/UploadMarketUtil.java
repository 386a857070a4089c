/*
 * Reports whether today's date is on or after the date in the upload_data_time string resource,
 * comparing whole days only.
 */
package com.yd.bangbendi.utils;

import android.content.Context;

import com.yd.bangbendi.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import utils.LogUtil;

public class UploadMarketUtil {

    public static boolean isUpload(Context mContext){
        // The resource must be in yyyy-MM-dd form to parse.
        String time = mContext.getResources().getString(R.string.upload_data_time);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        // Formatting and then reparsing today's date drops the time of day, so both calendars sit
        // at midnight. If today equals the resource date, compareTo gives 0 and the method returns
        // true.
        String currentTime = df.format(new Date());
        Calendar now = Calendar.getInstance();
        Calendar c1 = Calendar.getInstance();
        try {
            now.setTime(df.parse(currentTime));
            c1.setTime(df.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int result1 = now.compareTo(c1);
        LogUtil.e("time" + result1, mContext.getClass());
        if (result1 >= 0) {
            return true;
        } else {
            return false;
        }
    }
}
