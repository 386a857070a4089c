/*
 * Screen for changing the user's password. It reads the stored user from shared data at creation,
 * collects the old password and a new one entered twice, and hands itself to
 * ModifyUserPasswordPresenter when btn_login is pressed. The activity serves as the presenter's
 * view: it exposes uid, ukey and the password inputs through the IModifyUserPasswordActView
 * methods and receives updatePwdSuccess or Error106. Each input check shows a toast and returns
 * null instead of an empty or mismatched value.
 */
package com.yd.bangbendi.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.ModifyUserPasswordPresenter;
import com.yd.bangbendi.mvp.view.IModifyUserPasswordActView;
import com.yd.bangbendi.utils.ActivityManager;

import utils.MySharedData;

import view.FinalToast;

/**
 * 修改登录密码
 */
public class ModifyUsePasswordActivity extends ParentActivity implements IModifyUserPasswordActView {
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
    @Bind(R.id.zcsr)
    TextView zcsr;
    @Bind(R.id.pd_old)
    EditText pdOld;
    @Bind(R.id.et_newpassword)
    EditText etNewpassword;
    @Bind(R.id.pd_confirm)
    EditText pdConfirm;
    @Bind(R.id.btn_login)
    Button btnLogin;
    /**
     * Uses this activity as its view. userBean is only filled in onCreate, so uid and ukey give
     * user values only after that has run.
     */
    private ModifyUserPasswordPresenter presenter = new ModifyUserPasswordPresenter(this);
    UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_updatepwd);
        ButterKnife.bind(this);
        userBean = new UserBean();
        // getAllDate fills the passed bean from shared data, and its return value replaces it. uid
        // and ukey later come from this bean.
        userBean = MySharedData.getAllDate(this, userBean);
        // The third field's label and hint are set in code to the "enter again" wording, which
        // makes it the confirmation field checked in newpassword.
        zcsr.setText("再次输入");
        pdConfirm.setHint("请再次输入新密码");
        initView();
    }

    private void initView() {
        tvTitle.setText("修改密码");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePwdSuccess() {
        //密码更新成功 退出登录 跳转到登录页面
        Intent intent = new Intent(this, LoginActivity.class);
        // Passes the account-login radio button's id under "logtype". The login screen is started
        // before ActivityManager finishes the open activities.
        intent.putExtra("logtype", R.id.rbt_account_login);
        startActivity(intent);
        ActivityManager.finishAllContainMain(false);
    }

    @Override
    public String uid() {
        return userBean.getUid();
    }

    @Override
    public String ukey() {
        return userBean.getUkey();
    }

    /**
     * 获取原始密码
     */
    @Override
    public String password() {
        // An empty old password produces a toast and null, not the empty string.
        String mPassword = pdOld.getText().toString();
        if (TextUtils.isEmpty(mPassword)) {
            FinalToast.ErrorContext(this, "请输入原始密码");
            mPassword = null;
        }
        return mPassword;
    }

    /**
     * 获取新密码
     */
    @Override
    public String newpassword() {
        String mnewPassword = etNewpassword.getText().toString();
        String mnewPassword1 = pdConfirm.getText().toString();
        // Emptiness is checked before the match. For example, new "" with confirm "x" shows the
        // "enter new password" toast, while new "abc" with confirm "abd" shows the mismatch toast.
        // Both return null, and only equal non-empty inputs are returned.
        if (TextUtils.isEmpty(mnewPassword)) {
            FinalToast.ErrorContext(this, "请输入新密码");
            mnewPassword = null;
        } else if (!mnewPassword.equals(mnewPassword1)) {
            FinalToast.ErrorContext(this, "两次密码输入不一致请重新输入");
            mnewPassword = null;
        }
        return mnewPassword;
    }

    @Override
    public void Error106() {
        FinalToast.ErrorContext(this, "原密码错误");
    }

    @OnClick({R.id.ll_title_left, R.id.btn_login})
    public void onClick(View view) {
        // ll_title_left closes the screen. btn_login starts the update through the presenter,
        // passing this activity.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_login:
                presenter.postSuggestion(this);
                break;
        }
    }
}
