/*
 * Startup page that decides where the app goes first. On the very first run it opens
 * SelectCityActivity and waits for a city; otherwise it restores the saved city into ConstansYdt.
 * Either way getToken asks TokenGetManager for that city's token. Success starts
 * LodingPresenter.login, and failure shows a toast and returns to city selection. When the
 * presenter calls logAfter, the page opens MainActivity, records the first-run flag and closes.
 */
package com.yd.bangbendi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.LodingPresenter;
import com.yd.bangbendi.mvp.presenter.TokenGetManager;
import com.yd.bangbendi.mvp.view.ILodingView;

import utils.MySharedData;

import view.FinalToast;

/**
 * 启动页: 恢复上次的城市 → 取该城市的 token → 记住密码时自动登录(LodingPresenter) → 进入首页。
 * 第一次运行(偏好 "first" 为空)先让用户在 SelectCityActivity 选城市; 城市未开通时也回到选城市。
 */
public class LoadingActivity extends Activity implements ILodingView {

    /**
     * 首次运行标记, SelectCityActivity 读它决定是否显示返回键; 进入首页后写入
     */
    public static final String FIRST = "first";
    /**
     * This request code lets onActivityResult ignore results from any other request.
     */
    private static final int TO_SELECT_CITY = 1;

    private LodingPresenter presenter = new LodingPresenter(this);
    /**
     * Guards logAfter so that MainActivity opens only once, even if the presenter reports
     * completion more than once.
     */
    private boolean isLogAfter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        TextView tvAppName = (TextView) findViewById(R.id.tv_app_name);
        tvAppName.setText(getString(R.string.app_name));

        if (TextUtils.isEmpty(MySharedData.sharedata_ReadString(this, FIRST))) {
            toSelectCity();
        } else {
            ConstansYdt.city = ConstansYdt.getShareCity(this);
            ConstansYdt.selectCity = ConstansYdt.city;
            getToken();
        }
    }

    private void toSelectCity() {
        startActivityForResult(new Intent(this, SelectCityActivity.class), TO_SELECT_CITY);
    }

    /**
     * 取当前城市的 token, 成功后自动登录, 失败提示未开通并重新选城市
     */
    private void getToken() {
        // TokenGetManager 一直持有第一次传入的 context, 所以给它 Application
        TokenGetManager.getInstance(getApplicationContext()).getTokenResult(ConstansYdt.city,
                new TokenGetManager.OnTokenChangeListener() {
                    @Override
                    public void tokenChangeOK() {
                        // The token answer can arrive after the user has left this page, so
                        // starting login or another activity from a finishing page is skipped.
                        if (isFinishing()) {
                            return;
                        }
                        ConstansYdt.selectCity = ConstansYdt.city;
                        presenter.login(LoadingActivity.this);
                    }

                    @Override
                    public void tokenChangeFail() {
                        if (isFinishing()) {
                            return;
                        }
                        FinalToast.ErrorContext(LoadingActivity.this, "该地区暂未开通");
                        toSelectCity();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TO_SELECT_CITY) {
            return;
        }
        // The city comes back in the "city" extra. A cancelled result, a null Intent or an empty
        // name all close this page.
        String city = data != null ? data.getStringExtra("city") : null;
        if (resultCode == RESULT_OK && !TextUtils.isEmpty(city)) {
            ConstansYdt.putShareCity(this, city);
            ConstansYdt.selectCity = city;
            getToken();
        } else {
            // 没选城市就返回: 退出
            finish();
        }
    }

    /**
     * 自动登录结束(成功、失败或无需登录)后进入首页
     */
    @Override
    public void logAfter() {
        if (isLogAfter || isFinishing()) {
            return;
        }
        isLogAfter = true;
        // The flag is written only here, so a first run that never reaches the home page shows
        // city selection again next time.
        MySharedData.sharedata_WriteString(this, FIRST, "1");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
