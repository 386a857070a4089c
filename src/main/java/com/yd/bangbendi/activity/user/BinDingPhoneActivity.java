/*
 * Screen for binding a phone number to the current user in two steps. Tapping next checks that the
 * number has 11 characters, asks BinDingPhonePresenter for a verification code and remembers the
 * number in tel. Tapping submit checks for a 6-character code and sends tel together with the
 * code. On success the presenter calls setBindingSuccess, which writes tel into the shared
 * ConstansYdt.userBean and closes the screen.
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
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.BinDingPhonePresenter;
import com.yd.bangbendi.mvp.view.IBinDingPhoneView;

import view.FinalToast;

public class BinDingPhoneActivity extends ParentActivity implements IBinDingPhoneView{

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
    @Bind(R.id.number_tel)
    EditText numberTel;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.next)
    Button next;
    @Bind(R.id.submit)
    Button submit;
    /**
     * This is the same object as ConstansYdt.userBean, and the uid and ukey sent with both
     * requests come from it.
     */
    UserBean userBean;
    private BinDingPhonePresenter phonePresenter = new BinDingPhonePresenter(this);
    /**
     * Stays "" until next passes its length check, so submit sends whatever number was last
     * accepted, not what is in the field now.
     */
    String tel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindingphone);
        ButterKnife.bind(this);
        userBean = ConstansYdt.userBean;
        initView();
    }

    private void initView(){
        // Only the left back group is shown here, and the right title views are left as the layout
        // sets them.
        tvTitle.setText("绑定手机");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBindingSuccess() {
        // The success message goes through the same FinalToast helper that the error paths use.
        FinalToast.ErrorContext(this,"手机绑定成功");
        // Updating the shared bean lets other screens that read ConstansYdt.userBean see the new
        // phone without reloading it.
        ConstansYdt.userBean.setPhone(tel);
        finish();
    }

    @OnClick({R.id.next, R.id.ll_title_left, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.next:
                if(numberTel.getText().toString().length()==11){
                    // The next button goes to the presenter as a TextView, which works because
                    // Button extends TextView.
                    phonePresenter.getVcode(this,userBean.getUid(),userBean.getUkey(),numberTel.getText().toString(),(TextView) view);
                    tel = numberTel.getText().toString();
                }else {
                    FinalToast.ErrorContext(this,"请填写有效的手机号");
                }

                break;
            case R.id.submit:
                // Only the length is checked: six characters of any kind are sent, and five or
                // seven show the error.
                if(code.getText().toString().length()==6){
                    phonePresenter.setBindingphone(this,userBean.getUid(),userBean.getUkey(),tel,code.getText().toString());

                }else {
                    FinalToast.ErrorContext(this,"请填写有效的验证码");
                }

                break;
        }
    }
}
