/*
 * Shows an address and postcode form, pre-filled from the locally stored user record, and hands
 * the save to UpdateAddressPresenter when the button is tapped. The presenter reads its inputs
 * back through this class's IUpdateAddressActView methods: uid, ukey and username come from the
 * stored record, and address and postcode come from the two text fields. When the presenter
 * reports success through updatesuccess, the activity passes itself back to
 * presenter.finishResult. The title back area simply finishes the screen.
 */
package com.yd.bangbendi.activity.user;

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
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.UpdateAddressPresenter;
import com.yd.bangbendi.mvp.view.IUpdateAddressActView;

import utils.MySharedData;

public class UpdateReceiptAddressActivity extends ParentActivity implements IUpdateAddressActView {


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
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.zipcode)
    EditText zipcode;
    @Bind(R.id.btn_login)
    Button btnLogin;
    UserBean userBean;
    /**
     * Built during field initialisation, before onCreate, so the presenter holds the activity
     * before any view is bound; the view getters work only after onCreate has bound them.
     */
    private UpdateAddressPresenter presenter = new UpdateAddressPresenter(UpdateReceiptAddressActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_user_address);

        // Binding must follow setContentView, because the binder's required lookups search the
        // inflated layout.
        ButterKnife.bind(this);
        userBean =new UserBean();
        // userBean is replaced by whatever getAllDate returns, and initView and the uid, ukey and
        // username getters all read that instance.
        userBean= MySharedData.getAllDate(this,userBean);
        initView();

    }

    private void initView() {
        tvTitle.setText("收货地址");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        // The fields start with the stored values, so an unchanged form sends those same values
        // again.
        address.setText(userBean.getAddress());
        zipcode.setText(userBean.getPostcode());
    }

    @Override
    public void updatesuccess() {
        presenter.finishResult(UpdateReceiptAddressActivity.this);
    }

    @Override
    public String uid() {
        return userBean.getUid();
    }

    @Override
    public String ukey() {
        return userBean.getUkey();
    }

    @Override
    public String username() {
        return userBean.getUsername();
    }

    @Override
    public String address() {
        // Reads the current text on each call, so edits made after onCreate are what the presenter
        // receives.
        String maddress=address.getText().toString();
        // An empty field shows an error with code -1, but the empty string is still returned to
        // the caller.
        if (maddress.isEmpty()){
            showError(-1,"请输入地址");
        }
        return maddress;
    }

    @Override
    public String postcode() {
        String mpostcode=zipcode.getText().toString();
        if (mpostcode.isEmpty()){
            showError(-1,"请输入邮政编码");
        }
        return mpostcode;
    }

    @OnClick({R.id.btn_login,R.id.ll_title_left})
    public void onClick(View view) {
        // Only the two ids registered by the binder reach here, and any other id falls through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_login:
                presenter.postSuggestion(UpdateReceiptAddressActivity.this);
                break;
        }
    }
}
