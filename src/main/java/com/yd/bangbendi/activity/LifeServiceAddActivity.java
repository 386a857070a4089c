/*
 * Opens a form screen with three edit fields (name, label, link), an icon image and a button.
 * onCreate inflates the layout, binds the views, shows the back arrow and sets the title. Taps on
 * the title bar's left area finish the activity.
 */
package com.yd.bangbendi.activity;

import android.os.Bundle;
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

public class LifeServiceAddActivity extends ParentActivity {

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
    /**
     * Bound from the add id; no click handler is attached to it.
     */
    @Bind(R.id.add)
    RelativeLayout add;
    @Bind(R.id.lifeservice_name)
    EditText lifeserviceName;
    @Bind(R.id.label)
    EditText label;
    @Bind(R.id.lifeservice_link)
    EditText lifeserviceLink;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.img_icon)
    ImageView imgIcon;
    @Bind(R.id.photoll)
    RelativeLayout photoll;
    @Bind(R.id.btn_login)
    Button btnLogin;


    LifeServiceAddActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lifeservice_add);
        // Binding must come after setContentView, because the title-bar lines that follow use the
        // bound fields.
        ButterKnife.bind(this);

        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("表单提交");

        mActivity=this;
    }


    /**
     * Dispatches by view id; ll_title_left closes the screen with finish.
     */
    @OnClick({R.id.ll_title_left, R.id.img_icon, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.img_icon:
                break;
            case R.id.btn_login:
                break;
        }
    }
}
