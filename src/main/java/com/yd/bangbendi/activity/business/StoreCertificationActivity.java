/*
 * Shows the store certification screen. On submit it opens AuthenticationActivity for a result,
 * then passes that result straight back to its own caller and closes. The static context refers to
 * the live instance between onCreate and onDestroy.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;

/**
 * 店铺认证
 */
public class StoreCertificationActivity extends Activity {

    /**
     * 上下文，界面销毁时置空
     */
    public static Context context;

    /**
     * 返回按钮
     */
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * 确认提交
     */
    @Bind(R.id.btn_certification_submission)
    Button btnCertificationSubmission;

    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_certification);
        ButterKnife.bind(StoreCertificationActivity.this);
        // Makes this screen's instance reachable through the static field; onDestroy clears it.
        context = this;
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.store_certification_title));
        // Becomes null when the starting intent has no from extra, replacing the empty default.
        from = getIntent().getStringExtra("from");
    }

    @OnClick({R.id.btn_certification_submission, R.id.ll_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_certification_submission: // 跳转到实名认证界面
                Intent intent = new Intent(StoreCertificationActivity.this, AuthenticationActivity.class);
                // Tells the next screen that it was opened from this one.
                intent.putExtra("from", StoreCertificationActivity.class.getSimpleName());
                // Uses request code 0, which onActivityResult does not check.
                startActivityForResult(intent, 0);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Any result, including a cancel, is forwarded unchanged and this screen closes, so the caller
     * sees the outcome of the authentication screen directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();   //关闭该界面
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops it from holding on to the destroyed activity.
        context = null;
    }
}
