/*
 * Form screen that either adds a new receiving address or edits one passed in under the intent
 * extra "date". The save click checks the inputs and then calls
 * UserAddressPresenter.addUserAddress with action "ADD_ADRESS" or "EIT_ADRESS", depending on
 * whether an address was passed. The presenter reports back through the IUserAddressView
 * callbacks. getAddAddressResult closes the screen with RESULT_OK on status 0, and
 * getUserAddressData does nothing here.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.UserAddressPresenter;
import com.yd.bangbendi.mvp.view.IUserAddressView;

import java.util.ArrayList;

import utils.MySharedData;

import view.FinalToast;

/**
 * 添加收货地址
 */
public class AddReceiveAddressActivity extends ParentActivity implements IUserAddressView {

    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.tv_one)
    TextView tvOne;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_two)
    TextView tvTwo;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.tv_save)
    TextView tvSave;
    private Context context;

    /**
     * Built at field initialisation with this activity as its view, so results come back through
     * getAddAddressResult.
     */
    private UserAddressPresenter presenter = new UserAddressPresenter(this);

    /**
     * Non-null means edit mode. It supplies the starting field text and the address id sent with
     * "EIT_ADRESS".
     */
    ReceivingAddressBean defaultBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        context = this;
        // If the extra is missing, defaultBean stays null, the fields start blank and saving adds
        // a new address.
        defaultBean = (ReceivingAddressBean) getIntent().getSerializableExtra("date");
        if(defaultBean!=null){
            etName.setText(defaultBean.getTruename());
            etPhone.setText(defaultBean.getPhone());
            etAddress.setText(defaultBean.getAddress());
        }




    }

    @Override
    public void getUserAddressData(ArrayList<ReceivingAddressBean> beans) {

    }

    @Override
    public void getAddAddressResult(int status) {
        // Any other status leaves the screen open and shows no message.
        if(status==0){
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_save:
                // The inputs are trimmed, so text made only of whitespace counts as empty and
                // triggers the "incomplete" toast.
                String userName = etName.getText().toString().trim();
                String userPhone = etPhone.getText().toString().trim();
                String userAddress = etAddress.getText().toString().trim();
                if (!TextUtils.isEmpty(userName)&&!TextUtils.isEmpty(userPhone)&&!TextUtils.isEmpty(userAddress)) {
                    // Only the trimmed length is checked. For example, a 10-character entry shows
                    // the 11-digit error, and any 11 characters pass, digits or not.
                    if (userPhone.length() == 11) {
                        UserBean userBean = new UserBean();
                        MySharedData.getAllDate(context, userBean);//当前的用户信息

                        if(defaultBean!=null)//修改地址
                        {
                            // Edit path: it passes the existing address id and the "EIT_ADRESS"
                            // action. The 0 argument is the same in both branches.
                            presenter.addUserAddress(context, ConstansYdt.tokenBean, userBean.getUid(),  userName,
                                    userPhone, userAddress,0,defaultBean.getAddress_id_N(), "EIT_ADRESS");
                        }
                        else//添加地址
                        {
                            // Add path: the address id is an empty string and the action is
                            // "ADD_ADRESS".
                            presenter.addUserAddress(context, ConstansYdt.tokenBean, userBean.getUid(),  userName,
                                    userPhone, userAddress,0,"", "ADD_ADRESS");
                        }
                    } else {
                        FinalToast.ErrorContext(context, "请输入11位号码的联系方式");
                    }

                } else {
                    Toast.makeText(context, "请完善收货信息", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
