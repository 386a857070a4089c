/*
 * Settings screen for a business account: it shows a header titled "设置" with a back control and
 * routes taps on the back area, the profile row, the password row and two buttons through one
 * onClick switch. The profile and password rows open their edit screens, and the cancellation
 * button opens the login screen for a result. Exit calls MySharedData.cleanDate with a fresh
 * BusinessLoginBean, hands ELogin.EXIT back to the caller and closes.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.fragment.user.UserFragment;

import utils.MySharedData;

public class BusinessSetActivity extends ParentActivity {

    @Bind(R.id.im_gr)
    ImageView imGr;
    @Bind(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @Bind(R.id.im_suo)
    ImageView imSuo;
    @Bind(R.id.rl_password)
    RelativeLayout rlPassword;
    @Bind(R.id.cancellation)
    Button cancellation;
    @Bind(R.id.exit)
    Button exit;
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
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be inflated before ButterKnife.bind, because binding looks up every
        // field's view by id and throws for any that is not present.
        setContentView(R.layout.activity_business_set);
        ButterKnife.bind(this);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
        imgTitleLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_title_left, R.id.rl_personal, R.id.rl_password, R.id.cancellation, R.id.exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_personal:
                Intent intent = new Intent(mContext, BusinessUpdateActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_password:
                Intent intents = new Intent(mContext, BusinessUpdatePwdActivity.class);
                startActivity(intents);
                break;
            case R.id.cancellation:
                // The intent is built from MainActivity.context rather than this activity, and the
                // result comes back under UserFragment.REQUEST_CODE_LOGIN.
                startActivityForResult(new Intent(MainActivity.context, LoginActivity.class), UserFragment.REQUEST_CODE_LOGIN);
                break;
            case R.id.exit:
                BusinessLoginBean blBean = new BusinessLoginBean();
                // A new BusinessLoginBean instance and this activity are passed to
                // MySharedData.cleanDate before the result is set.
                MySharedData.cleanDate(this, blBean);
                Intent intentResult = new Intent();
                intentResult.putExtra("login", ELogin.EXIT);
                // setResult must come before finish so the caller receives RESULT_OK with the
                // "login" extra set to ELogin.EXIT; without it, Android reports RESULT_CANCELED.
                setResult(RESULT_OK, intentResult);
                finish();
                break;
        }
    }

}
