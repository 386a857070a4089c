/*
 * Lets the user choose an invoice header (personal or company, plus a company name) and an invoice
 * content option, then hands those choices back to the activity that started it. onCreate binds
 * the views, sets up the title bar and registers listeners on the two radio groups. Those
 * listeners keep incHeader and incContent equal to the labels of the checked buttons and show or
 * hide the company field and llInvoiceTitle. The right title button returns the choices under
 * RESULT_OK, and the left one closes the screen without a result.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;

import utils.LogUtil;

public class InvoiceActivity extends Activity {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rb_personal)
    RadioButton rbPersonal;
    @Bind(R.id.rb_company)
    RadioButton rbCompany;
    @Bind(R.id.rg_invoice_header)
    RadioGroup rgInvoiceHeader;
    @Bind(R.id.edt_company)
    EditText edtCompany;
    @Bind(R.id.rb_detail)
    RadioButton rbDetail;
    @Bind(R.id.rb_no_invoice)
    RadioButton rbNoInvoice;
    @Bind(R.id.rg_invoice_content)
    RadioGroup rgInvoiceContent;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.ll_invoice_title)
    LinearLayout llInvoiceTitle;

    /**
     * Both fields hold the visible label text of the checked button, not its id, so what the
     * caller receives depends on the label strings.
     */
    private String incContent;
    private String incHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // Binding must come after setContentView so the layout's views exist, and before the
        // title-bar calls below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        tvTitleRight.setTextSize(16);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.invoice_title));
        // The header is checked before its listener is registered, so no callback fires here;
        // incHeader is therefore set by hand two lines down, and edtCompany keeps its layout
        // visibility.
        rbPersonal.setChecked(true);
        incContent = rbNoInvoice.getText().toString();
        incHeader= rbPersonal.getText().toString();
        rgInvoiceHeader.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtil.d(checkedId + "",InvoiceActivity.class);
                // Any id other than rbCompany, including -1 when the group is cleared, is treated
                // as personal and hides the company field.
                if (checkedId == rbCompany.getId()) {
                    edtCompany.setVisibility(View.VISIBLE);
                    incHeader = rbCompany.getText().toString();
                }else {
                    incHeader = rbPersonal.getText().toString();
                    edtCompany.setVisibility(View.GONE);
                }
            }
        });
        rgInvoiceContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbDetail.getId()) {
                    llInvoiceTitle.setVisibility(View.VISIBLE);
                    incContent = rbDetail.getText().toString();
                }else {
                    llInvoiceTitle.setVisibility(View.GONE);
                    incContent = rbNoInvoice.getText().toString();
                }
            }
        });
        // This runs after the content listener is registered. If it changes the selection, the
        // listener hides llInvoiceTitle; if the button was already checked, no callback fires, and
        // incContent keeps the value set earlier.
        rbNoInvoice.setChecked(true);
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.ll_title_right:
                // incContent is re-read from the no-invoice label whenever that button is checked,
                // so the returned content matches what is shown.
                if (rbNoInvoice.isChecked()){
                    incContent=rbNoInvoice.getText().toString();
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The company name is read and returned whatever the header choice is. With
                // personal chosen it may be empty, or may still hold text typed before switching
                // back.
                String companyName = edtCompany.getText().toString();
                bundle.putString("incentive_header", incHeader);
                bundle.putString("incentive_content", incContent);
                bundle.putString("company_name",companyName);
                // The caller must read the "fBundle" extra, then the three string keys inside it.
                intent.putExtra("fBundle", bundle);
                // setResult comes before finish so the result is delivered to the caller.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
