/*
 * Displays the stored delivery contact and address and lets the user open an edit screen for them.
 * onCreate loads a UserBean from MySharedData, and initView sets up the title bar and chooses
 * between the empty-state block and the address block. Both the right title area and btn_login
 * start UpdateReceiptAddressActivity for result with code 100. onActivityResult shows the returned
 * address, chooses the block again and writes the updated bean back through MySharedData. userBean
 * is the state shared from loading to saving.
 */
package com.yd.bangbendi.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

import utils.MySharedData;

public class ReceiptAddressActivity extends ParentActivity {
    /**
     * Loaded in onCreate and kept for the whole screen, so onActivityResult updates and saves the
     * same object.
     */
    UserBean userBean;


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
    @Bind(R.id.receipt_man)
    TextView receiptMan;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.yes_address)
    LinearLayout yesAddress;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.no_address)
    LinearLayout noAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_address);
        ButterKnife.bind(this);

        userBean = new UserBean();
        // getAllDate receives a fresh bean and its return value replaces it; initView must run
        // after this because it reads userBean.
        userBean = MySharedData.getAllDate(this, userBean);

        initView();


    }

    private void initView() {
        tvTitle.setText("收货地址");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        // Exactly one of noAddress and yesAddress is visible: an empty stored address shows the
        // empty state, and any other address shows the address block. getAddress must return a
        // non-null string here.
        if(userBean.getAddress().isEmpty()){
            noAddress.setVisibility(View.VISIBLE);
            yesAddress.setVisibility(View.GONE);
        }else{
            noAddress.setVisibility(View.GONE);
            yesAddress.setVisibility(View.VISIBLE);
        }

        // The name and address texts are set even when the empty state is shown, so yesAddress
        // already holds them if it becomes visible later.
        receiptMan.setText(userBean.getTruename());
        address.setText(userBean.getAddress() );


    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right,R.id.btn_login})
    public void onClick(View view) {
        // Dispatches on view id; only the three ids registered in @OnClick can reach here.
        switch (view.getId()) {
            case R.id.ll_title_right:
                // 跳转获取收货地址请求码
                Intent intent =new Intent(ReceiptAddressActivity.this,UpdateReceiptAddressActivity.class);
                // Request code 100 must match onActivityResult. The btn_login path uses the same
                // request code, so its return also updates this screen.
                startActivityForResult(intent, 100);
                 break;
            case R.id.btn_login:
                startActivityForResult(new Intent(this,UpdateReceiptAddressActivity.class), 100);
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with another request code, or a cancelled edit, leaves both the screen and the
        // stored data unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // With RESULT_OK, data must carry the address and postcode extras; a missing extra
            // reads as null.
            String return_address = data.getStringExtra("address");
            String return_postcode = data.getStringExtra("postcode");

            address.setText(return_address);
            // A null or empty returned address brings back the empty state: returning "" hides
            // yesAddress and shows noAddress.
            boolean noReturnAddress = return_address == null || return_address.isEmpty();
            noAddress.setVisibility(noReturnAddress ? View.VISIBLE : View.GONE);
            yesAddress.setVisibility(noReturnAddress ? View.GONE : View.VISIBLE);
            // The stored user keeps all its fields and takes the returned address and postcode.
            userBean.setAddress(return_address);//收货地址赋值
            userBean.setPostcode(return_postcode);
            // Persisting here makes the next onCreate load the new address instead of the old one.
            MySharedData.putAllDate(this, userBean);
        }

    }
}
