/*
 * Screen for reporting a business. It shows the name and address of the business passed in the
 * launching intent and lets the user type a report and submit it. onCreate sets the layout, binds
 * the view fields, fills in the business details when the intent carries them, and then sets up
 * the title bar. onClick handles two views: the back image, which closes the screen, and the
 * submit button, which closes it only when the report text is not empty.
 */
package com.yd.bangbendi.activity.business;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.BusinessBean;

public class ReportBusinessActivity extends ParentActivity {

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
    @Bind(R.id.businessName_ll)
    LinearLayout businessNameLl;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.tv_businessName)
    TextView tvBusinessName;
    @Bind(R.id.tv_businessAdress)
    TextView tvBusinessAdress;
    @Bind(R.id.businessName)
    LinearLayout businessName;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.report_content)
    LinearLayout reportContent;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.v5)
    View v5;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.v6)
    View v6;
    @Bind(R.id.other)
    RadioButton other;
    @Bind(R.id.v7)
    View v7;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.v8)
    View v8;
    @Bind(R.id.et_report_content)
    EditText etReportContent;
    @Bind(R.id.ll_report_content)
    RelativeLayout llReportContent;
    @Bind(R.id.v9)
    View v9;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.sl)
    ScrollView sl;
    /**
     * Intent extra key under which a caller puts a Serializable BusinessBean. onCreate reads it
     * with getSerializableExtra and casts the result to BusinessBean.
     */
    public static String BUSINESS_DATA = "business_data";

    private BusinessBean businessBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up each
        // annotated id in the inflated layout and fails if one is missing.
        setContentView(R.layout.report_business);
        ButterKnife.bind(this);
        businessBean = (BusinessBean) getIntent().getSerializableExtra(BUSINESS_DATA);
        // Without the extra, the name and address views keep the text from the layout. initUI runs
        // in both cases.
        if(businessBean != null){
            setContent(businessBean);
        }
        initUI();
    }

    private void setContent(BusinessBean businessBean) {
        this.businessBean = businessBean;
        // The name and address come from the nested company object, not from BusinessBean itself.
        BusinessBean.CompanyBean companyBean = businessBean.getCompany();
        tvBusinessName.setText(companyBean.getCname());
        tvBusinessAdress.setText(companyBean.getAddress());
    }

    private void initUI() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("举报商家");
    }

    @OnClick({R.id.img_title_left, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.btn_submit:
                // Only the length is checked, so text made only of spaces counts as content and
                // passes. Empty text shows a prompt and keeps the screen open for another try.
                String etContent = etReportContent.getText().toString();
                if(etContent.length() > 0){
                    Toast.makeText(this, "举报成功", Toast.LENGTH_LONG).show();
                    finish();
                }else {
                    Toast.makeText(this, "请输入举报内容", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
