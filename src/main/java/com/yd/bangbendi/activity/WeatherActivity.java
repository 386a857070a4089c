/*
 * Shows the weather screen. onCreate inflates the layout, binds the views, and fills in the title
 * bar and city name. It then reads a WeatherInfoBean passed in the starting Intent under
 * WEATHER_BEAN and hands it to setText when present. The left title image ends the screen with
 * RESULT_OK.
 */
package com.yd.bangbendi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.WeatherInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;

public class WeatherActivity extends ParentActivity {

    /**
     * Intent extra key under which callers put the Serializable WeatherInfoBean that initUIData
     * reads.
     */
    public static String WEATHER_BEAN="weather";
    WeatherInfoBean weatherInfoBean;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.temperature)
    TextView temperature;
    @Bind(R.id.temp)
    TextView temp;
    @Bind(R.id.txt_img)
    ImageView txtImg;
    @Bind(R.id.txt)
    TextView txt;
    @Bind(R.id.weather_1)
    ImageView weather1;
    @Bind(R.id.weather_2)
    ImageView weather2;
    @Bind(R.id.weather_3)
    ImageView weather3;
    @Bind(R.id.weather_4)
    ImageView weather4;
    @Bind(R.id.weather_5)
    ImageView weather5;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.date1)
    TextView date1;
    @Bind(R.id.top)
    ImageView top;
    WeatherActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity=this;
        // setContentView must come before ButterKnife.bind, since bind looks the ids up in the
        // inflated layout; initUIData runs last because it uses the bound fields.
        setContentView(R.layout.activity_weather);
        ButterKnife.bind(this);
        initUIData();
    }

    private void initUIData() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("天气");

        rlTitle.setBackgroundResource(R.color.weather_color);
        address.setText(ConstansYdt.getCityText());
        // getSerializableExtra returns null when nothing was put under this key, and the null
        // check then skips setText, leaving the views as the layout defines them.
        weatherInfoBean = (WeatherInfoBean) getIntent().getSerializableExtra(WEATHER_BEAN);
        if (weatherInfoBean!=null) {
            setText(weatherInfoBean);
        }

    }

    void setText(WeatherInfoBean weatherInfoBean){

    }
    void initmoreDatas(){

    }


        @OnClick({R.id.img_title_left, R.id.address})
        public void onClick(View view) {
            // Only the back image has a case; a click on address matches none and does nothing.
            switch (view.getId()) {
                case R.id.img_title_left:
                    // RESULT_OK is set before finish so a caller that used startActivityForResult
                    // receives it.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
}
