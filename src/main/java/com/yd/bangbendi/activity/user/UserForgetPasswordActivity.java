/*
 * Runs a two-step password reset: next asks UserForgetPasswordPresenter for a verification code
 * for an 11-character phone entry, and btn_go sends the new password once the typed code matches
 * the one the presenter returned. The intent extra "type" picks the plain calls (0) or the shop
 * calls with "COMPANY" (1). After each code arrives, a 60-second TimeCount counts down on the next
 * button. The timer is cancelled and cleared on the back area, on a successful reset and in
 * onDestroy. A successful reset finishes the screen and passes phone, password and loginType with
 * RESULT_OK to ActivityManager.finishSetResult for RegistActivity.activity.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.AreaSwitchErrorBean;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.mvp.presenter.UserForgetPasswordPresenter;
import com.yd.bangbendi.mvp.view.IForgetPasswordView;
import com.yd.bangbendi.utils.ActivityManager;

import view.FinalToast;

public class UserForgetPasswordActivity extends ParentActivity implements IForgetPasswordView {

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
    @Bind(R.id.next)
    Button next;
    @Bind(R.id.tel_number)
    EditText telNumber;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.btn_go)
    Button btnGo;
    @Bind(R.id.new_password)
    EditText newPassword;
    /**
     * Holds the code from the last getVCodeSuccess; it is null until a code arrives, so the equals
     * check in btn_go fails until then.
     */
    String vCode;
    String TextTitle;
    private TimeCount timec;
    int state;
    /**
     * Set to R.id.rbt_account_login only on the type-0 reset branch; otherwise it stays 0 and is
     * still sent as the logtype extra.
     */
    private int loginType;
    private Context mcontext;
    /**
     * Defaults to 0 when the intent has no "type" extra; for any value other than 0 or 1, next
     * does nothing after the length check and btn_go leaves itself disabled.
     */
    private int Type;
    private UserForgetPasswordPresenter presenter=new UserForgetPasswordPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        mcontext = this;
        ButterKnife.bind(this);
        // 60000 ms in total with 1000 ms ticks; each tick shows the remaining whole seconds, so
        // 42500 ms left shows 42秒.
        timec = new TimeCount(60000, 1000);
        Type =getIntent().getIntExtra("type",0);
        tvTitle.setText("忘记密码");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // timec is already null if the back area or a successful reset cleared it, hence the
        // check.
        if (timec != null) {
            timec.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_title_left,R.id.next, R.id.btn_go})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_title_left:
                // Calling onFinish directly restores the next button before cancel stops further
                // ticks, and nulling the timer makes onDestroy skip it.
                timec.onFinish();
                timec.cancel();
                timec = null;
                finish();

                break;
            case R.id.next:

                // Only the length is checked, so a 10-digit entry shows the toast and sends
                // nothing.
                if (telNumber.getText().toString().length() != 11) {
                    makeToast("请输入有效的手机号码");
                } else {
                    switch (Type){
                        case 0:
                            presenter.getVcode(this,telNumber.getText().toString());
                            break;
                        case 1:
                            presenter.getshopVcode(this,telNumber.getText().toString(),"COMPANY");
                            break;


                    }
                }
                break;
            case R.id.btn_go:

                // Disabled first so a second tap cannot submit again while the request runs; each
                // rejected-input branch below enables it again.
                btnGo.setEnabled(false);
                String strPass = newPassword.getText().toString();
                // Accepted lengths are 6 to 16: a 5-character password fails the first test and a
                // 17-character one fails the second.
                if (strPass.length() <= 5 || strPass.length() >= 17) {
                    FinalToast.ErrorContext(this, "请输入6-20位有效新密码");
                    btnGo.setEnabled(true);
                } else {
                    // Compares the typed code with the stored one on the device; vCode is then
                    // passed to the presenter with the phone and password.
                    if (code.getText().toString().equals(vCode)) {
                        switch (Type){
                            case 0:
                                presenter.setPwd(this,telNumber.getText().toString(),vCode,strPass);
                                loginType= R.id.rbt_account_login;
                                break;
                            case 1:
                                presenter.setShopPwd(this,telNumber.getText().toString(),vCode,strPass,"COMPANY");
                                break;


                        }
                    } else {
                        FinalToast.ErrorContext(UserForgetPasswordActivity.this, "验证码错误");
                        btnGo.setEnabled(true);
                    }
                }
                break;
        }
    }

    /**
     * Drives the next button's countdown: the button is unclickable while the timer ticks and
     * clickable again with new text when it ends.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            next.setClickable(true);
            next.setText("重新验证");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            next.setClickable(false);
            // Integer division truncates, so 1500 ms left shows 1秒.
            next.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void Error106() {
        makeToast("手机号（账号）不存在");
    }

    @Override
    public void getVCodeSuccess(RegistPhoneBean bean) {
        makeToast("验证码已发送到您的手机，请查收");
        // The code is kept for the comparison in btn_go, and starting the timer here locks next
        // until the timer finishes or is cancelled.
        vCode = bean.getVCode();
        timec.start();
    }

    @Override
    public void setPwdSuccess(AreaSwitchErrorBean modifyUserPwdBean) {
        makeToast("密码重置成功");
        Intent intent = new Intent();
        intent.putExtra("logtype", loginType);
        intent.putExtra("phone", telNumber.getText().toString());
        intent.putExtra("password", newPassword.getText().toString());
        // Resets next and stops the timer before clearing it, so onDestroy finds null and skips
        // the cancel.
        timec.onFinish();
        timec.cancel();
        timec = null;
        finish();
        // Runs after finish has been called on this screen; RegistActivity.activity is a static
        // field, read at this moment.
        ActivityManager.finishSetResult(RegistActivity.activity, RESULT_OK, intent);

    }

    @Override
    public void setPassWordSuccess() {
        makeToast("密码重置成功");
        Intent intent = new Intent();
        intent.putExtra("logtype", loginType);
        intent.putExtra("phone", telNumber.getText().toString());
        intent.putExtra("password", newPassword.getText().toString());
        timec.onFinish();
        timec.cancel();
        timec = null;
        finish();
        ActivityManager.finishSetResult(RegistActivity.activity, RESULT_OK, intent);

    }
}
