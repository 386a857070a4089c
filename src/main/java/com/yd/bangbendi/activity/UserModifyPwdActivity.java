/*
 * Runs a password reset by phone. A tap on the code view asks the presenter for a verification
 * code, and getVCodeSuccess stores the returned code and state. A tap on submit compares the typed
 * code with the stored one before opening SetPassWordActivity with the phone and code. The state
 * check sits in the code-request branch, so a state stored by one response is reported on the next
 * tap.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.SetPassWordActivity;
import com.yd.bangbendi.bean.ModifyUserPwdBean;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.mvp.presenter.UserModifyPwdPresenter;
import com.yd.bangbendi.mvp.view.IUserModifyPwdView;

public class UserModifyPwdActivity extends ParentActivity implements IUserModifyPwdView {

    private Context mcontext;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @Bind(R.id.edt_vcode)
    EditText edtVcode;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    /**
     * Built with this activity as its view, so results come back through the IUserModifyPwdView
     * callbacks below.
     */
    private UserModifyPwdPresenter presenter = new UserModifyPwdPresenter(this);
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * vCode stays null and state stays 0 until getVCodeSuccess runs.
     */
    String vCode;
    int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        mcontext = this;
        tvTitle.setText("修改密码");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.ll_title_left, R.id.tv_verification_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_verification_code://验证码
                // A number of any other length, such as 10 digits, only shows a toast and requests
                // nothing.
                if (edtPhone.getText().toString().length() != 11) {
                    makeToast("请输入有效的手机号码");
                    break;
                }else if((state+"").equals("106")){
                    makeToast("该手机号码不存在");
                    state = 0;
                    break;
                }
                presenter.getVcode(this, edtPhone.getText().toString());
                // This toast shows as soon as the request is made, before any response arrives.
                makeToast("验证码已发送");
                break;
            case R.id.btn_submit://修改密码
                // If no code has arrived yet, vCode is null and equals returns false, so the error
                // toast shows.
                if (edtVcode.getText().toString().equals(vCode)) {
                    Intent intent1 = new Intent(mcontext,SetPassWordActivity.class);
                    intent1.putExtra("phone",edtPhone.getText().toString());
                    intent1.putExtra("vcode",vCode);
                    startActivity(intent1);
                    finish();
                } else {
                    makeToast("请输入正确的验证码");
                }

                break;
        }
    }

    @Override
    public void setPwdSuccess(ModifyUserPwdBean modifyUserPwdBean) {

    }

    @Override
    public void getVCodeSuccess(RegistPhoneBean bean) {
        vCode = bean.getVCode();
        state = bean.getState();
    }
}
