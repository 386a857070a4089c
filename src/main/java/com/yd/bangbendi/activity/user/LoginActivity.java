/*
 * Runs the login screen in three modes held in loginType: quick login by phone and SMS code,
 * account login with user name and password, and business login. onCreate starts in quick mode,
 * the radio group switches between the quick and account setups, and the top-right label toggles
 * between personal and business mode. All clicks go through onClick, which hands login and code
 * requests to LoginPresenter; the presenter reads input back through the ILoginActView getters.
 * loginSuccess stores the user, saves or clears the remembered form values, logs into the
 * Hyphenate chat client, then either opens phone binding or finishes through the presenter.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.BusinessInfoBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.UserInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.CountDownTask;
import com.yd.bangbendi.mvp.presenter.LoginPresenter;
import com.yd.bangbendi.mvp.view.ILoginActView;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.Timer;

import utils.MySharedData;
import utils.TaskExecutor;

public class LoginActivity extends ParentActivity implements ILoginActView {


    /**
     * Both constants are radio-button ids, so they compare directly against the checked id that
     * the RadioGroup reports.
     */
    public static final int LOGIN_USER = R.id.rbt_account_login;//账户登录
    public static final int LOGIN_QUICK = R.id.rbt_quick_login;//快捷登录

    @Bind(R.id.tv_top_right)
    TextView tvTopRight;//我是商家  我是用户
    @Bind(R.id.edt_ac_or_phone)
    EditText edtAcOrPhone;//输入手机号或用户名
    @Bind(R.id.edt_password)
    EditText edtPassword;//输入密码或验证码
    @Bind(R.id.btn_login)
    Button btnLogin;//登录
    @Bind(R.id.tv_forget_password)
    TextView tvForgetPwd;//忘记密码   or  获取验证码
    @Bind(R.id.btn_settled)
    Button btnSettled;
    @Bind(R.id.rg_login)
    RadioGroup rgLogin;
    @Bind(R.id.ll_login_other)
    LinearLayout llLoginOther;
    @Bind(R.id.img_ac_or_phone)
    ImageView imgAcOrPhone;
    @Bind(R.id.iv_rempsw)
    ImageView ivRempsw;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.rl_rempsw)
    RelativeLayout rlRempsw;
    /**
     * Kept in step with REMPSWTAG by the rl_rempsw click; this int form is what gets saved with
     * the user data and read back in accountChecked.
     */
    private int isrempwd = 1;//1记住 0不记住

    private Timer timer;
    /**
     * Built with this during field initialization, before onCreate has bound any views.
     */
    private LoginPresenter logPresenter = new LoginPresenter(this);
    private Activity context;
    /**
     * Remember-password flag returned by both ShopswitchPasswod and UserswitchPasswod;
     * quickChecked forces it false and accountChecked reloads it from saved user data.
     */
    private boolean REMPSWTAG = true;
    private String from = "";

    int STATE = 0;//用户点击次数 偶数状态
    /**
     * Overwritten by accountChecked with the saved values; loginSuccess builds its own local bean
     * instead of using this one.
     */
    UserInfoBean userInfoBean = new UserInfoBean();//用户临时SharedPreferences
    BusinessInfoBean businessInfoBean = new BusinessInfoBean();//商家临时SharedPreferences
    String strPhone;
    String strPassword;
    ELogin loginType = ELogin.USER;//登录类型

    public static final String FROM = "from";
    public static final String LOGIN_TYPE = "logtype";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before quickChecked, which writes to edtAcOrPhone, edtPassword, tvForgetPwd and
        // rlRempsw; before binding those fields are null.
        ButterKnife.bind(this);
        activity = this;
        context = this;
        // The radio group listener is set only below, so the starting quick-mode setup is applied
        // by calling quickChecked directly.
        quickChecked();
        rgLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_quick_login:
                        //快捷登录 界面
                        quickChecked();
                        break;
                    case R.id.rbt_account_login:
                        //账户登录 界面
                        accountChecked();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Every id listed here also has its listener attached by the view binder; a new clickable view
     * needs both an id here and a case below.
     */
    @OnClick({R.id.btn_settled, R.id.tv_register, R.id.tv_forget_password, R.id.btn_login, R.id.tv_top_right, R.id.rl_rempsw, R.id.login_qq, R.id.login_wechat})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_login:
                //登录
                logPresenter.login(context, loginType);
                break;
            case R.id.tv_top_right:
                // The label text tells which mode is active. Showing the personal label means the
                // screen is in business mode, so this branch goes back to account login and shows
                // register and third-party login again.
                if (tvTopRight.getText().equals("我是个人")) {//点我是用户
                    accountChecked();
                    tvTopRight.setText("我是商家");
                    imgAcOrPhone.setImageResource(R.drawable.account_business);
                    btnSettled.setVisibility(View.GONE);
                    tvRegister.setVisibility(View.VISIBLE);
                    llLoginOther.setVisibility(View.VISIBLE);

                } else {//点我是商家
                    // accountChecked sets loginType to USER, so BUSINESS has to be assigned after
                    // it; swapping these two lines would leave the screen in user mode.
                    accountChecked();
                    loginType = ELogin.BUSINESS;
                    tvTopRight.setText("我是个人");
                    // Fills in the saved shop name, and the saved shop password only when its
                    // saved remember flag is true.
                    businessInfoBean = MySharedData.getAllDate(this, businessInfoBean);
                    edtAcOrPhone.setText(businessInfoBean.getShopName());
                    edtPassword.setText(businessInfoBean.getIsPassrod() ? businessInfoBean.getShopPassord() : "");
                    btnSettled.setVisibility(View.VISIBLE);
                    tvRegister.setVisibility(View.GONE);
                    llLoginOther.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_forget_password:
                // The switch has no BUSINESS case, so in business mode this link does nothing.
                switch (loginType) {
                    case USER:
                        //跳转修改密码界面
                        Intent intentModifyPwd = new Intent(context, UserForgetPasswordActivity.class);
                        intentModifyPwd.putExtra("type", 0);
                        startActivity(intentModifyPwd);
                        break;
                    case QUICK:
                        //获取短信验证码
                        view.setEnabled(false);
                        if (!TextUtils.isEmpty(edtAcOrPhone.getText().toString().trim())) {
                            logPresenter.getVerficationCode(context);
                            timer = new CountDownTask(60, tvForgetPwd).schedule();
                        } else {
                            view.setEnabled(true);
                            showError(-1, edtAcOrPhone.getHint().toString());
                        }
                        break;

                }
                break;
            case R.id.rl_rempsw:
                //记住密码和不忽略密码
                STATE++;
                // Flips the remember setting. From the saved default of isrempwd 1, one tap gives
                // REMPSWTAG false and isrempwd 0, and a second tap restores true and 1.
                if (REMPSWTAG) {
                    ivRempsw.setBackgroundResource(R.drawable.register_normal);
                    REMPSWTAG = false;
                    isrempwd = 0;
                } else {
                    //是可以点击
                    ivRempsw.setBackgroundResource(R.drawable.register_disable);
                    REMPSWTAG = true;
                    isrempwd = 1;
                }

                break;

            case R.id.tv_register://注册
            case R.id.btn_settled://入驻
                // Register and settle both open RegistActivity with request code 1; a RESULT_OK
                // return finishes login through onActivityResult.
                Intent intent = new Intent(context, RegistActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.login_qq:
                // Third-party login is handed to YDShareManager with the platform name, passing
                // this activity as the callback target.
                YDShareManager.getInstance(this).loginDefult(QQ.NAME, this);
                break;
            case R.id.login_wechat:
                YDShareManager.getInstance(this).loginDefult(Wechat.NAME, this);
                break;
        }
    }


    @Override
    public String getUserName() {
        // The four input getters show the field's hint as an error when it is empty but still
        // return the empty string, so callers must check the value themselves.
        strPhone = edtAcOrPhone.getText().toString();
        if (strPhone.isEmpty()) {
            showError(-1, edtAcOrPhone.getHint().toString());
        }
        return strPhone;
    }


    @Override
    public String getUserPassword() {
        strPassword = edtPassword.getText().toString();
        if (strPassword.isEmpty()) {
            showError(-1, edtPassword.getHint().toString());
        }
        return strPassword;
    }


    @Override
    public String getShopName() {
        //商家登录
        strPhone = edtAcOrPhone.getText().toString();
        if (strPhone.isEmpty()) {
            showError(-1, edtAcOrPhone.getHint().toString());
        }
        return strPhone;
    }


    @Override
    public String getShopPassword() {
        strPassword = edtPassword.getText().toString();
        if (strPassword.isEmpty()) {
            showError(-1, edtPassword.getHint().toString());
        }
        return strPassword;
    }

    @Override
    public String getFrom() {
        return from;
    }


    /**
     * Returns the same flag as UserswitchPasswod, so the user and shop remember settings cannot
     * differ.
     */
    @Override
    public boolean ShopswitchPasswod() {
        return REMPSWTAG;
    }


    @Override
    public boolean UserswitchPasswod() {
        return REMPSWTAG;
    }

    @Override
    public void clearNamePasswordView() {
        edtAcOrPhone.setText("");
        edtPassword.setText("");
    }

    @Override
    public boolean Rem() {
        return false;
    }

    @Override
    public int isrempwd() {
        return isrempwd;
    }


    /**
     * 用户登录成功  回传相关数据
     */
    @Override
    public void loginSuccess(final UserBean userBean, boolean isOther) {
        //保存用户信息
        ConstansYdt.userBean = userBean;
        // The full user is saved in application-wide preferences, separately from the login-form
        // values saved below.
        MySharedData.putAllDate(MyApplication.context, userBean);
        UserInfoBean userInfoBean = new UserInfoBean();
        // A third-party login clears any remembered form values. A normal login reads the fields
        // again through the getters, which repeat the empty-field error if a field is now empty.
        if (isOther) {//第三方直接清除临时存储
            MySharedData.cleanDate(context, userInfoBean);
        } else {
            userInfoBean.setUserName(getUserName());
            userInfoBean.setUserPassord(getUserPassword());
            userInfoBean.setIsPassrod(UserswitchPasswod());
            userInfoBean.setIsrempwd(isrempwd());
            MySharedData.putAllDate(context, userInfoBean);
        }
        if (userBean != null && !TextUtils.isEmpty(userBean.getUid())) {
            // Logs the chat client in with the user's uid and a fixed password; on success, groups
            // and conversations are loaded so the chat lists are ready.
            EMClient.getInstance().login(userBean.getUid(), "123456", new EMCallBack() {

                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, final String message) {
                    //登录失败时先注册账号再重新登录
                    TaskExecutor.executeNetTask(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EMClient.getInstance().createAccount(userBean.getUid(), "123456");
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            } finally {
                                EMClient.getInstance().login(userBean.getUid(), "123456", new EMCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        EMClient.getInstance().groupManager().loadAllGroups();
                                        EMClient.getInstance().chatManager().loadAllConversations();
                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String message) {

                                    }
                                });
                            }
                        }
                    });

                }

            });
        }
        // A user with no phone number is sent to BinDingPhoneActivity with request code 1, and its
        // RESULT_OK finishes login through onActivityResult; otherwise login finishes here as a
        // USER.
        if (TextUtils.isEmpty(userBean.getPhone())) {
            Intent intent = new Intent(context, BinDingPhoneActivity.class);
            startActivityForResult(intent, 1);
        } else {
            logPresenter.finishResult(context, ELogin.USER);
        }
    }

    @Override
    public void verificationCodeSuccess(RegistPhoneBean phoneBean) {

    }

    /**
     * 跳转登陆界面
     */
    public static void toLoging(Context mContext, int REQUEST_CODE) {
        // mContext is cast to Activity, so callers must pass an Activity or a ClassCastException
        // is thrown.
        Intent intent = new Intent(mContext, LoginActivity.class);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 跳转指定登陆界面
     */
    public static void toLoging(Context mContext, int REQUEST_CODE, int type) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(LOGIN_TYPE, type);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 快捷登陆相关设置
     */
    private void quickChecked() {
        // Quick mode fills the phone field from the "phone" intent extra, clears the password,
        // turns the forgot-password link into the get-code link and hides the remember row.
        loginType = ELogin.QUICK;
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            edtAcOrPhone.setText(phone);
        } else {
            edtAcOrPhone.setText("");
        }
        // Forced false so ShopswitchPasswod and UserswitchPasswod report no remembering while in
        // quick mode.
        REMPSWTAG = false;
        edtPassword.setText("");
        tvForgetPwd.setText(R.string.get_verification_code);
        rlRempsw.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running code countdown so its timer does not fire after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Clears the static reference only while it still points to this instance, so a newer
        // LoginActivity that replaced it keeps its reference.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * 账号登陆相关设置
     */
    private void accountChecked() {
        ELogin elogin = loginType;
        loginType = ELogin.USER;
        edtAcOrPhone.setHint(R.string.hint_ac_or_phone);
        tvForgetPwd.setText(R.string.forget_password);
        // Saved user data is reloaded each time account mode is entered. The password is filled in
        // only when one is stored and its remember flag is set.
        userInfoBean = MySharedData.getAllDate(this, userInfoBean);
        if (!userInfoBean.getUserName().isEmpty()) {
            edtAcOrPhone.setText(userInfoBean.getUserName());
            if (!TextUtils.isEmpty(userInfoBean.getUserPassord()) && userInfoBean.isPassord()) {
                edtPassword.setText(userInfoBean.getUserPassord());
            } else {
                edtPassword.setText("");
            }
        } else {
            edtAcOrPhone.setText("");
            edtPassword.setText("");
        }
        rlRempsw.setVisibility(View.VISIBLE);
        // A saved isrempwd of 1 shows register_disable and sets REMPSWTAG true; any other value
        // shows register_normal and sets it false.
        if (userInfoBean.getIsrempwd() == 1) {
            REMPSWTAG = true;
            ivRempsw.setBackgroundResource(R.drawable.register_disable);
        } else {
            ivRempsw.setBackgroundResource(R.drawable.register_normal);
            REMPSWTAG = false;
        }
    }

    /**
     * Static handle to the current login screen, set in onCreate and cleared in onDestroy.
     */
    public static Activity activity;

    //清除从商家过的登录数据
    public static void clearBusinessLoginBean(final Context context) {
        // Passes a new BusinessLoginBean to MySharedData.cleanDate to clear the saved business
        // login data.
        BusinessLoginBean businessLoginBean = new BusinessLoginBean();
        MySharedData.cleanDate(context, businessLoginBean);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code returning RESULT_OK (register, settle or phone binding) finishes login
        // as a USER, even when business mode was active.
        if (resultCode == RESULT_OK) {
            logPresenter.finishResult(context, ELogin.USER);
        }
    }
}
