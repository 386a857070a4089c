/*
 * Registration screen that takes a phone number, requests a verification code and submits the code
 * through RegistPresenter, which answers through the IRegistView callbacks. onClick checks the
 * input before each presenter call. getVerificationCodeSuccess and setPassWord are the outcomes
 * that move on to the login screen or the password screen. strPhone is shared by these steps and
 * holds the number last read from the field.
 */
package com.yd.bangbendi.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.mvp.presenter.RegistPresenter;
import com.yd.bangbendi.mvp.view.IRegistView;
import com.yd.bangbendi.utils.ActivityManager;

import view.FinalToast;

public class RegistActivity extends ParentActivity implements IRegistView {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_vcode)
    EditText edtVcode;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_verification_code)
    TextView tvVcode;
    private Context context;
    /**
     * Created at field initialisation with this activity as its view, before onCreate runs.
     */
    private RegistPresenter presenter = new RegistPresenter(this);
    /**
     * A static handle that other screens can use to reach this instance. onDestroy clears it.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ActivityManager.add(this);
        activity = this;
        context = this;
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.personal_regist));
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the handle, so it is cleared only when it
        // still points here.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    private String strPhone;

    @OnClick({R.id.ll_title_left, R.id.img_title_left, R.id.btn_submit, R.id.tv_verification_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_code:
                //获取验证码点击事件
                strPhone = edtPhone.getText().toString();
                // Only emptiness and a length of 11 are checked, so "1380013800" (10 characters)
                // is rejected, while letters are not.
                if (strPhone.isEmpty())
                    FinalToast.ErrorContext(context, "请输入手机号");
                else if (strPhone.length() != 11) {
                    FinalToast.ErrorContext(context, "请输入正确的手机号");
                } else {
                    // The clicked TextView is passed so the presenter can act on the code button
                    // itself.
                    presenter.getRegPhone(context, null, strPhone, "",(TextView)view);
                }
                break;
            case R.id.btn_submit:
                //提交验证码
                String strVcode = edtVcode.getText().toString();
                strPhone = edtPhone.getText().toString();
                // Submit checks only that the phone field is non-empty, not its length as the code
                // request does.
                if(TextUtils.isEmpty(edtPhone.getText().toString())){
                    Toast.makeText(context,"请检查手机号码是否正确",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The code must be exactly 6 characters long. An empty code also fails the length
                // test.
                if (strVcode.isEmpty() || strVcode.length() != 6) {
                    FinalToast.ErrorContext(context, "验证码错误");
                } else {
                    presenter.getrRegVcode(context, strPhone, strVcode);

                }
                break;
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;

        }
    }

    @Override
    public void getVerificationCodeSuccess(RegistPhoneBean phoneBean) {
        // A null bean leads to login. This screen removes itself from the manager's list first, so
        // getLastActivity returns the screen below it. If that screen is a LoginActivity it is
        // finished, and a new one starts with "phone" and "from".
        if (phoneBean == null) {
            ActivityManager.activityManager.remove(this);
            if(ActivityManager.getLastActivity() instanceof LoginActivity){
                ActivityManager.getLastActivity().finish();
            }
            Intent intent = new Intent(context,LoginActivity.class);
            intent.putExtra("phone",strPhone);
            intent.putExtra("from",RegistActivity.class.getSimpleName());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setPassWord() {
        // Reuses the intent that started this screen, so its extras carry over, with phone and
        // vcode added. This activity stays open underneath.
        Intent intent = getIntent();
        intent.setClass(context, SetPassWordActivity.class);
        intent.putExtra("phone", strPhone);
        intent.putExtra("vcode", edtVcode.getText().toString());
        startActivity(intent);

    }
}
