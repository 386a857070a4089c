/*
 * Fetches the current weather for the app's city and writes the temperature and condition text
 * into two TextViews supplied by the caller. setWeatherView stores the views and starts the
 * request. onSuccess keeps the parsed WeatherInfoBean and fills the views, and onError hides the
 * temperature view. The city is the configured weather city when appGetBean's national value is
 * FOREIGN; otherwise it is the current city text, trimmed by toReplaceRegion.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.WeatherInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IWeatherBiz;
import com.yd.bangbendi.mvp.impl.WeatherImpl;

import utils.INetWorkCallBack;
import utils.MyUtils;
import utils.OkhttpUtil;

public class WeatherPresenter extends INetWorkCallBack {
    Context mContext;
    IWeatherBiz iWeatherBiz;
    WeatherInfoBean weatherInfoBean;
    TextView tvWeatherDegree,tvWeather;

    public WeatherPresenter(Context mContext) {
        this.mContext = mContext;
        iWeatherBiz = new WeatherImpl();
    }

    public void setWeatherView(TextView view,TextView view1,String cityStr){
        tvWeatherDegree =view;
        tvWeather=view1;
        String weatherCity;
        // ConstansYdt.appGetBean must be loaded, with a non-null national value, before this is
        // called.
        if(ConstansYdt.appGetBean.getNational().equals("FOREIGN"))
            weatherCity=ConstansYdt.appGetBean.getWeathercity();
        else
            weatherCity=toReplaceRegion(ConstansYdt.getCityText());
        iWeatherBiz.getWeather(mContext, ConstansYdt.tokenBean, this, OkhttpUtil.GetUrlMode.NORMAL,weatherCity);
    }

    @Override
    public void noNetWork() {
    }

    public WeatherInfoBean getWeatherInfoBean() {
        return weatherInfoBean;
    }

    public void setWeatherInfoBean(WeatherInfoBean weatherInfoBean) {
        this.weatherInfoBean = weatherInfoBean;
    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
        weatherInfoBean = (WeatherInfoBean) data;
        // The views are set only by setWeatherView, so a reply that comes before that is stored
        // but not displayed.
        if(tvWeatherDegree!=null) {
            WeatherInfoBean.WeatherBean weatherBean = weatherInfoBean.getWeather();
            if(null!=weatherBean) {
                WeatherInfoBean.WeatherBean.NowBean nowBean = weatherBean.getNow();
                if(null!=nowBean){
                    String weather = nowBean.getCond().getTxt();
                    String weatherImg = nowBean.getCond().getCode();
                    String weatherDegree = nowBean.getTmp();
                    int resourceId = MyUtils.getResource(mContext, weatherImg);
                    mContext.getResources().getDrawable(resourceId);
                    // The degree sign is appended to the temperature string as received, so "23"
                    // becomes "23°".
                    tvWeatherDegree.setText(weatherDegree + "°");
                    if (tvWeather != null) {
                        tvWeather.setText(weather);
                    }
                }
            }
        }
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        // tvWeatherDegree must already be set by setWeatherView when an error reply arrives.
        tvWeatherDegree.setVisibility(View.GONE);
    }

    //去掉地址后面的市、区、县
    public  String toReplaceRegion(String region) {
        // Each unit is cut only if it sits after the first character, so "AA市BB区" becomes "AA" at
        // the first check, and the later checks find nothing. A string that is empty or holds none
        // of them comes back unchanged, and region must not be null.
        String regionStr = region;
        if (regionStr.indexOf("市") > 0) {
            regionStr = regionStr.substring(0, regionStr.indexOf("市"));
        }
        if (regionStr.indexOf("区") > 0) {
            regionStr = regionStr.substring(0, regionStr.indexOf("区"));
        }
        if (regionStr.indexOf("县") > 0) {
            regionStr = regionStr.substring(0, regionStr.indexOf("县"));
        }
        return regionStr;
    }

    public static View viewImgText(Context aty) {
        LayoutInflater inflater = LayoutInflater.from(aty);
        View view = inflater.inflate(R.layout.item_weather, null);
        return view;
    }
}
