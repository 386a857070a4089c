/*
 * Shows a fixed certification-audit page with a titled back bar; both the back area and the return
 * button close it.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;

/**
 * Extends Activity directly, not ParentActivity as the other business screens do.
 */
public class CertificationAuditActivity extends Activity {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_audit);
        ButterKnife.bind(this);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.icon_kindhearted);
        tvTitle.setText("认证资质审核");
    }

    @OnClick({R.id.ll_title_left,R.id.btn_return_business_center})
    public void onClick() {
        finish();
    }
}
