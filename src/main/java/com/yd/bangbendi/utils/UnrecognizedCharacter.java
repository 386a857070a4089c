/*
 * Maps place names containing one of a few specific characters, or the text 全部, to a fixed
 * lowercase code, otherwise returning the given country value unchanged.
 */
package com.yd.bangbendi.utils;

import android.util.Log;

public class UnrecognizedCharacter {
public static final String toCharacter(String name , String country){
    // Checks run in order and the first match wins, so a name containing both 衢 and 全部 gives "qu".
    // The name must not be null because isContain calls name.contains.
    if(isContain(name,"衢")){
        country = "qu";
    }else if(isContain(name,"淞")){
        country = "song";
    }else if(isContain(name,"莘")){
        country = "xin";
    }else if(isContain(name,"全部")){
        country = "aa";
    }
    // Logs the name joined with the result at warning level on every call.
    Log.w("UnrecognizedCharacter",name+country);
    return country;
}

    public static boolean isContain(String name,String search) {
        return name.contains(search);
    }
}
