/*
 * Shows an invitation screen in personal or business mode and lets the user share an invitation
 * link. onCreate binds views, creates the presenter, reads the mode from the intent and the stored
 * user, then calls personal() or business(). Each of these restyles the two tabs, swaps the image
 * and text, shows loading and asks the presenter for data using the user's uid and ukey. The
 * presenter answers through getDatas, which hides loading and keeps the bean whose URL the share
 * button later uses. Sharing saves a bundled image under the external Pictures folder and passes
 * its path, the URL and two text resources to the share manager.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.MyAskInviteBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.presenter.MyAskInvitePresenter;
import com.yd.bangbendi.mvp.view.MyAskInviteView;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import utils.LogUtil;
import utils.MySharedData;

import view.FinalToast;

public class MyAskInviteActivity extends ParentActivity implements MyAskInviteView {
    MyAskInvitePresenter myAskInvitePresenter;
    /**
     * These hold the unselected (white) and selected (blue) tab backgrounds. They are loaded in
     * initView and used by personal() and business().
     */
    Drawable HippoDrawableW;
    Drawable HippoDrawableB;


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
    @Bind(R.id.personal)
    TextView personal;
    @Bind(R.id.business)
    TextView business;
    @Bind(R.id.top_rl)
    RelativeLayout topRl;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.personal_tv)
    TextView personalTv;
    @Bind(R.id.details)
    TextView details;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.phon)
    TextView phon;
    @Bind(R.id.bottm)
    TextView bottm;
    private UserBean userBean;
    /**
     * Defaults to personal and is then overwritten from the intent. Any value other than 1 or 2
     * loads nothing at start, while details and share treat it as business.
     */
    private int state = STATE_PERSONAL;//1是个人 2是商家
    /**
     * Starts empty so the share button has a bean before the first response arrives; getDatas
     * replaces it.
     */
    MyAskInviteBean myAskInviteBean = new MyAskInviteBean();
    public static final String STATE_KEY = "state";
    public static final int STATE_PERSONAL = 1;
    public static final int STATE_BUSINESS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        ButterKnife.bind(this);
        myAskInvitePresenter = new MyAskInvitePresenter(this, this);
        // A missing extra gives personal mode.
        state = getIntent().getIntExtra(STATE_KEY, STATE_PERSONAL);
        userBean = new UserBean();
        // The returned instance, filled from shared storage, replaces the empty one.
        userBean = MySharedData.getAllDate(this, userBean);
        // Must run before personal() or business(), because both use the drawables loaded here.
        initView();
        if (state == STATE_PERSONAL) {
            personal();
        } else if (state == STATE_BUSINESS) {
            business();
        }
    }

    private void initView() {
        tvTitle.setText("我要邀约");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        Resources res = getBaseContext().getResources();
        HippoDrawableW = res.getDrawable(R.color.white);
        HippoDrawableB = res.getDrawable(R.drawable.invite_flow_blue);
        phon.setText(userBean.getPhone());
    }

    @OnClick({R.id.ll_title_left, R.id.personal, R.id.business, R.id.details, R.id.bottm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.personal:
                personal();
                break;
            case R.id.business:
                business();
                break;
            case R.id.details:
                // Tells the flow screen which mode to show: "P" for personal, "B" for any other
                // state.
                Intent intent = new Intent(this, InviteFlowActivity.class);
                if (state == STATE_PERSONAL) {
                    intent.putExtra("TAG", "P");
                } else {
                    intent.putExtra("TAG", "B");
                }
                startActivity(intent);
                break;
            case R.id.bottm:
                String personePicUrl;
                if (state == STATE_PERSONAL) {
                    FinalToast.ErrorContext( this, getResources().getString(R.string.intelligence_guest_invitation));
                    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_invite_personal);
                    // saveImage returns a path such as the Pictures folder plus "personePic.png",
                    // or an empty string if writing fails.
                    personePicUrl = saveImage(bm, "personePic");
                    LogUtil.e(personePicUrl,getClass());
                    // The link comes from the latest getDatas response, or from the empty initial
                    // bean if no response has arrived yet.
                    YDShareManager.getInstance(this).oneKeyShare(myAskInviteBean.getUrl(), personePicUrl, getResources().getString(R.string.intelligence_guest_invitation), getResources().getString(R.string.come_baby));
                } else {
                    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_invite_business);
                    personePicUrl = saveImage(bm, "bunessonePic");
                    LogUtil.e(personePicUrl,getClass());
                    FinalToast.ErrorContext( this, getResources().getString(R.string.stores_offer));
                    YDShareManager.getInstance(this).oneKeyShare(myAskInviteBean.getUrl(), personePicUrl, getResources().getString(R.string.stores_offer), getResources().getString(R.string.business_share_title));
                }
                break;
        }
    }


    /**
     * Mirrors personal(): the business tab gets the blue background and white text, the business
     * image and text are shown, and invite data is requested from getBunessDatas.
     */
    private void business() {
        personal.setTextColor(getResources().getColor(R.color.text_6));
        personal.setBackgroundDrawable(HippoDrawableW);
        business.setTextColor(getResources().getColor(R.color.white));
        business.setBackgroundDrawable(HippoDrawableB);
        img.setImageResource(R.drawable.icon_invite_business);
        personalTv.setText("商户注册成功付款后邀约人获得现金200元（转入余额）");
        showLoading();
        state = STATE_BUSINESS;
        myAskInvitePresenter.getBunessDatas(userBean.getUid(), userBean.getUkey(), MyAskInvitePresenter.INVITE);//邀约
    }

    /**
     * Marks the personal tab as selected and requests personal invite data through getDatas.
     */
    private void personal() {
        personal.setTextColor(getResources().getColor(R.color.white));
        personal.setBackgroundDrawable(HippoDrawableB);
        business.setTextColor(getResources().getColor(R.color.text_6));
        business.setBackgroundDrawable(HippoDrawableW);
        img.setImageResource(R.drawable.icon_invite_personal);
        personalTv.setText("成功邀约好友开通智客可获得50金币");
        showLoading();
        myAskInvitePresenter.getDatas(userBean.getUid(), userBean.getUkey(), MyAskInvitePresenter.INVITE);
        state = STATE_PERSONAL;
    }

    @Override
    public void getDatas(MyAskInviteBean bean) {
        hideLoading();
        myAskInviteBean = bean;
    }

    /**
     * Computed once when the class loads, from the external storage root.
     */
    private static final String ALBUM_PATH
            = Environment.getExternalStorageDirectory() + "/Pictures/";

    /**
     * The PNG format ignores the quality argument of 80. The file is written once per name; later
     * calls reuse the existing file.
     */
    private String saveImage(Bitmap bm, String picName) {
        String personePicUrl = "";
        try {
            File destDir = new File(ALBUM_PATH);
            // 需要一个文件夹
            if (!destDir.exists()) {
                destDir.mkdirs();
            }

            File myCaptureFile = new File(ALBUM_PATH + picName + ".png");
            // 需要一个文件
            if (!myCaptureFile.exists()) {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                try {
                    bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                personePicUrl = myCaptureFile.getAbsolutePath();
            } else {
                personePicUrl = ALBUM_PATH + picName + ".png";
            }
        } catch (IOException e) {
            return personePicUrl;
        }
        return personePicUrl;
    }
}
