/*
 * Lets the user set a new password for the phone number received in the intent. The confirm button
 * checks the length and that both entries match, then passes the phone, the password and the
 * button to the presenter. Success arrives through loginSuccess, which finishes other activities,
 * opens MainActivity with position 3 and closes this screen. setPassWordSuccess has an empty body
 * here.
 */
package com.yd.bangbendi.activity.user;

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
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.mvp.presenter.SetPassWordPresenter;
import com.yd.bangbendi.mvp.view.ISetPassWordView;
import com.yd.bangbendi.utils.ActivityManager;

import view.FinalToast;

public class SetPassWordActivity extends ParentActivity implements ISetPassWordView {

    private Context context;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.edt_password)
    EditText edtPassword;
    @Bind(R.id.edt_password_agin)
    EditText edtPasswordAgin;
    @Bind(R.id.btn_determine)
    Button btnDetermine;
    private String phone = "";
    private String vcode = "";
    private SetPassWordPresenter presenter = new SetPassWordPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass_word);
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        // Both values come from the launching intent and replace the empty-string defaults,
        // possibly with null if the extra is absent.
        phone = intent.getStringExtra("phone");
        vcode = intent.getStringExtra("vcode");
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.set_password));
        edtPassword.setHint("请输入6-20位密码");
        edtPasswordAgin.setHint("请再次输入密码");
    }

    @Override
    public void setPassWordSuccess() {
    }

    @OnClick({R.id.img_title_left, R.id.ll_title_left, R.id.btn_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_determine:
                // The button is disabled first so repeat taps are ignored. Both failure branches
                // below re-enable it, while the valid path leaves it disabled and passes it to the
                // presenter.
                view.setEnabled(false);
                String strPass = edtPassword.getText().toString();
                // Accepts lengths 6 through 16. For example, 5 characters fails, 6 and 16 pass,
                // and 17 fails.
                if (strPass.length() > 5 && strPass.length() < 17) {
                    // Compares the two fields exactly, so different letter case or any trailing
                    // space counts as a mismatch.
                    if (strPass.equals(edtPasswordAgin.getText().toString())) {
                        presenter.regPost(context, phone, strPass, view);
                    } else {
                        FinalToast.ErrorContext(context, "请再次输入密码");
                    view.setEnabled(true);
                    }
                } else {
                    FinalToast.ErrorContext(context, "请输入6-16密码");
                    view.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void loginSuccess() {
//       去主页啊
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", 3);
        // This activity is taken out of the manager's list before the other activities are
        // finished; it then starts MainActivity and finishes itself.
        ActivityManager.activityManager.remove(this);
        ActivityManager.finishAllContainMain(true);
        startActivity(intent);
        finish();
    }
}
