/*
 * Password-reset screen for a business account. The view-interface getters read and check the old,
 * new and confirmation fields, and the submit button hands the work to BusinessUpdatePwdPresenter.
 * On updatePwdSuccess the screen opens the login screen. Each getter shows an error toast and
 * returns null when its input is rejected, so a null result means the input was invalid.
 */
package com.yd.bangbendi.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.mvp.presenter.BusinessUpdatePwdPresenter;
import com.yd.bangbendi.mvp.view.IBusinessUpdatePwdView;
import com.yd.bangbendi.utils.ActivityManager;

import view.FinalToast;

public class BusinessUpdatePwdActivity extends ParentActivity implements IBusinessUpdatePwdView{

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.pd_old)
    EditText pdOld;
    @Bind(R.id.et_newpassword)
    EditText etNewpassword;
    @Bind(R.id.pd_confirm)
    EditText pdConfirm;
    @Bind(R.id.btn_login)
    Button btnLogin;

    /**
     * Created with this activity before onCreate runs, so the view fields are still null until
     * ButterKnife.bind has filled them.
     */
    private BusinessUpdatePwdPresenter presenter = new BusinessUpdatePwdPresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_updatepwd);
        ButterKnife.bind(this);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("重置密码");
    }

    @Override
    public void updatePwdSuccess() {
        Intent intent = new Intent(BusinessUpdatePwdActivity.this, LoginActivity.class);
        startActivity(intent);
        ActivityManager.finishAllContainMain(false);
    }

    @Override
    public String getOldPwd() {
        String orderPwd = pdOld.getText().toString();
        // TextUtils.isEmpty treats only zero-length text as empty, so a password made of spaces is
        // returned unchanged.
        if (TextUtils.isEmpty(orderPwd)) {
            FinalToast.ErrorContext(this, "请输入原始密码");
            orderPwd = null;
        }
        return orderPwd;
    }

    @Override
    public String getNewPwd() {
        String etNewPwd = etNewpassword.getText().toString();
        if (TextUtils.isEmpty(etNewPwd)) {
            FinalToast.ErrorContext(this, "请输入新密码");
            etNewPwd = null;
        } else if (!etNewPwd.equals(pdConfirm.getText().toString())) {
            FinalToast.ErrorContext(this, "两次密码输入不一致请重新输入");
            etNewPwd = null;
        }
        return etNewPwd;
    }


    @OnClick({R.id.ll_title_left, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            // No input is checked here; the getters above are where empty or mismatched input is
            // rejected.
            case R.id.btn_login:
                presenter.modifyDate(this);
                break;
        }
    }
}
