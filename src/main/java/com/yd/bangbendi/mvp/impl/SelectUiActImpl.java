/*
 * Records a chosen city and opens the given Activity class with that city as the cityId extra.
 */
package com.yd.bangbendi.mvp.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISelectUiActBiz;

public class SelectUiActImpl implements ISelectUiActBiz {

    @Override
    public <T extends Activity> void gotoAct(Context context, String city, Class<T> t) {
        // A null context does nothing; the city is not stored and nothing is started.
        if(context!=null){
            try {
                //把选择的城市记录在全局变量中
                ConstansYdt.city = city;
                Intent intent = new Intent(context,t);
                intent.putExtra("cityId", city);
                context.startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
