/*
 * Lets the user apply to become a partner by entering a phone number and a verification code.
 * onCreate reads the company id, product name, image URL and shop id from the intent, then
 * restyles the title bar. Tapping send checks for a phone number and asks the presenter for a
 * code. Commit sends the phone, the code and the company id to the presenter. commitSuccess
 * updates the shared user bean and opens a share of a product link built from the stored extras.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.yd.bangbendi.bean.GetVCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.BecomPartnerPresenter;
import com.yd.bangbendi.mvp.view.IBecomPartnerView;
import com.yd.bangbendi.ydmanager.YDShareManager;

import view.FinalToast;

public class BecomePartnerActivity extends ParentActivity implements IBecomPartnerView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.edt_account)
    EditText edtAccount;
    @Bind(R.id.edt_verification)
    EditText edtVerification;
    @Bind(R.id.tv_send_verification)
    TextView tvSendVerification;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    /**
     * Created with this as its view when the activity object is constructed.
     */
    private BecomPartnerPresenter partnerPresenter = new BecomPartnerPresenter(this);
    private Context context;
    /**
     * Defaults to 0 when the caller passes no "compayid" extra; it is sent as-is on commit.
     */
    private int compayid;
    private String imgUrl;
    private String pname;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_partner);
        ButterKnife.bind(this);
        context = this;
        compayid = getIntent().getIntExtra("compayid", 0);
        pname = getIntent().getStringExtra("pname");
        imgUrl = getIntent().getStringExtra("imgurl");
        shopId = getIntent().getStringExtra("shopId");
        // Gives this screen a white title bar with black text and a black back icon.
        rlTitle.setBackgroundResource(R.color.white);
        tvTitle.setTextColor(getResources().getColor(R.color.blacks));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_black);
        tvTitle.setText("成为合伙人");
    }

    @OnClick({R.id.tv_send_verification, R.id.tv_commit,R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_send_verification:
                String phone = edtAccount.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    FinalToast.ErrorContext(context, "请输入手机号");
                    break;
                }
                // The tapped view is handed over as a TextView, so the presenter gets the send
                // button itself along with the phone.
                partnerPresenter.getVcode(phone, (TextView) view);
                break;
            case R.id.tv_commit:
                String code = edtVerification.getText().toString();
                // Only the code is checked here; the phone field is read again unchecked, so an
                // empty phone is sent as "".
                if (TextUtils.isEmpty(code)) {
                    FinalToast.ErrorContext(context, "请输入验证码");
                    break;
                } else {
                    partnerPresenter.commit(edtAccount.getText().toString(), code, compayid);
                }
                break;
        }
    }

    @Override
    public void setVCode(GetVCodeBean vCodeBean) {

    }

    @Override
    public void commitSuccess() {
        String uid = ConstansYdt.userBean.getUid();
        // Changes the shared ConstansYdt.userBean in place, so other screens reading it see the
        // new value.
        ConstansYdt.userBean.setIsokshen(3);
        // A null or empty uid becomes "", so the link ends in "&fromuid=" and never contains the
        // text "null".
        uid=TextUtils.isEmpty(uid)?"":uid;
        // The link carries the app id from the shared token, the shop id from the intent and the
        // current user's uid.
        String shareUrl = "http://www.localshare.example/H5WAP/zhichengtong/fenxiao/shangpin.php?appid=" + ConstansYdt.tokenBean.getAppid() + "&id=" + shopId + "&fromuid=" + uid;
        // The product name from the intent is used both as the title and inside the share message.
        YDShareManager.getInstance(context).OneKeyShare(shareUrl, imgUrl, pname, "我在帮帮本地发现了" + pname + "，快来看看吧");
    }
}
