/*
 * Collects an ad to place in an existing post (title, summary, uploaded image, chosen good,
 * publishing board and an optional reward) and publishes it through PublishPresenter. Every input
 * lands in the shared PostInvitationEntity: radio changes, results from the good, board and reward
 * screens in onActivityResult, and the upload result in upDone. Tapping btn_publish fills the
 * remaining fields, checks them and sends the JSON. publishOnSuccess either returns the new id at
 * once or, when a reward amount is set, first opens the payment popup and returns only after
 * payment succeeds.
 */
package com.yd.bangbendi.activity.invitation;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.bean.InvitationDetailBean;
import com.yd.bangbendi.bean.PostInvitationEntity;
import com.yd.bangbendi.bean.PublishBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.RequestCode;
import com.yd.bangbendi.fragment.invitation.PublishTypeFragment;
import com.yd.bangbendi.fragment.invitation.SetARewardFragment;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.PublishPresenter;
import com.yd.bangbendi.mvp.view.IPublishActivityView;
import com.yd.bangbendi.utils.CaptureImageUtil;
import com.yd.bangbendi.utils.DataTools;
import com.yd.bangbendi.utils.PopupWindowPay;

import utils.LogUtil;

import view.FinalToast;

public class ProductPlacementActivity extends ParentActivity implements UpLoadFileListener, MyRequestPermission.OnCheckedRequestPermissionListener, IPublishActivityView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;

    private Context context;
    @Bind(R.id.ll_set_offer_a_reward)
    LinearLayout llSetOfferAReward;
    @Bind(R.id.ll_publish_type)
    LinearLayout llPublishType;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.edt_advert_title)
    EditText edtAdvertTitle;
    @Bind(R.id.edt_advert_summary)
    EditText edtAdvertSummary;
    /**
     * Starts as the all-country label; the rbt_all handler stores this value as the province.
     */
    private String city = "全国";

    @Bind(R.id.btn_publish)
    Button btnPublish;
    private MyRequestPermission permission;

    /**
     * Stays empty until upDone stores the uploaded image URL, and publishing is refused while it
     * is empty.
     */
    private String imgAddUrl = "";
    @Bind(R.id.img_add)
    ImageView imgAdd;
    /**
     * Accumulates the ad across several callbacks before onClick serializes it, so each screen
     * result must write into this same instance.
     */
    private PostInvitationEntity entity = new PostInvitationEntity();
    @Bind(R.id.tv_ad_sense)
    TextView tvAdSense;
    /**
     * Created with this activity as its view, so publish results come back through
     * publishOnSuccess.
     */
    private PublishPresenter presenter = new PublishPresenter(this);
    /**
     * Remains 0 when the launching intent carries no "data" extra, and onClick copies it into the
     * entity on every publish.
     */
    private int newId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_placement);
        // Must run before any bound field is touched below, or those fields are still null.
        ButterKnife.bind(this);
        // Registers for the parent's upload callbacks, so a finished image upload arrives in
        // upDone.
        super.setUpLoadFileListener(this);
        permission = MyRequestPermission.getInstance(this);
        rlTitle.setBackgroundResource(R.color.white);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.blacks));
        tvTitle.setText("植入广告");
        context = this;
        // Reads the extra that startActivity stores under "data".
        InvitationDetailBean data = (InvitationDetailBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            newId = data.getId_N();
            entity.setNewsid(data.getId_N());
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_all:
                        //全国
                        entity.setWhereprov("全国");
                        break;
                    case R.id.rbt_location:
                        entity.setWhereprov(ConstansYdt.city);
                        break;
                }
            }
        });
        // rbt_all stores the city field, which starts as the all-country label, and rbt_location
        // stores the city held in ConstansYdt.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_all:
                        entity.setWhereprov(city);
                        break;
                    case R.id.rbt_location:
                        entity.setWhereprov(ConstansYdt.city);
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result on so MyRequestPermission can report back through isCheckedOK or
        // isCheckError.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Registers this activity as the listener before checking camera and storage, so a grant that
     * comes later still reaches isCheckedOK. A true return lets the caller open the picker at
     * once.
     */
    private boolean getCallpermission(MyRequestPermission permission) {
        //需要请求的权限提示一般是放在一个字符数组中
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissionNames = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean b = permission.isCheckPermission(permissionNames);
        return b;
    }

    @Override
    public void upProgress(int progress) {

    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; the
     * caller receives the result under request code 10 with the new id in "id".
     */
    public static void startActivity(Context context, InvitationDetailBean data) {
        Intent intent = new Intent(context, ProductPlacementActivity.class);
        intent.putExtra("data", data);
        ((Activity) context).startActivityForResult(intent, 10);
    }

    @Override
    public <T> void upDone(T t) {
        // The cast assumes the parent's upload always delivers an UpLoadBean; the stored URL is
        // what the publish check tests.
        UpLoadBean upLoadeBean = (UpLoadBean) t;
        imgAddUrl = upLoadeBean.getImgUrl();
        Glide.with(this).load(upLoadeBean.getImgUrl()).into(imgAdd);
    }

    @Override
    public void error(int errorCode, String errorMsg) {

    }

    @Override
    public void publishOnSuccess(PublishBean publishBean) {
        LogUtil.e("norderId=" + publishBean.getOrderno(), getClass());
        // Money is set only by the reward screen's result, so with no reward the post is done and
        // the screen returns at once; otherwise it returns only after the popup reports a payment
        // success.
        if (TextUtils.isEmpty(entity.getMoney())) {
            btnPublish.setEnabled(true);
            finishResult(publishBean);
        } else {
            PopupWindowPay.setPop(context, publishBean.getOrderno(), "创客悬赏", "创客悬赏", "0.01", btnPublish, new OnAliPayResultListener() {
                @Override
                public void onResultOK() {
                    finishResult(publishBean);
                }

                @Override
                public void onResultFail() {
                    // Re-enables the button that onClick disabled, so the user can try publishing
                    // again after a failed payment.
                    btnPublish.setEnabled(true);
                }
            }, new IWeChatResultLisetener() {
                @Override
                public void payOk() {
                    finishResult(publishBean);
                }

                @Override
                public void payError() {
                    btnPublish.setEnabled(true);
                }
            }, NotifyServiceMode.INVITATION);
        }
    }

    /**
     * The new post's id goes back under "id" with RESULT_OK, which the caller of startActivity
     * receives for request code 10.
     */
    private void finishResult(PublishBean publishBean) {
        Intent intent = new Intent();
        intent.putExtra("id", publishBean.getIdd());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void isCheckedOK() {
        // Reached when the permissions are granted after a request, so the picker opens just as it
        // does when they were already granted in onClick.
        CaptureImageUtil.showImagePickDialog(this);
    }

    @Override
    public void isCheckError() {

    }

    @OnClick({R.id.ll_title_left, R.id.ll_set_offer_a_reward, R.id.btn_publish, R.id.img_add, R.id.ll_publish_type, R.id.ll_good_url})
    public void onClick(View view) {
        // Built for every click but used only by the board and reward cases, which set the
        // fragment class name under "fg_name" and pick their own request codes.
        Intent intent = new Intent(context, GroupFragmentActivity.class);
        switch (view.getId()) {
            case R.id.img_add:
                if (getCallpermission(permission)) {
                    CaptureImageUtil.showImagePickDialog(this);
                }
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_good_url:
                // Request code 0 is handled by the first case of onActivityResult, which stores
                // the good's URL, its company id and its name.
                startActivityForResult(new Intent(context, RedSearchGoodActivity.class), 0);
                break;
            case R.id.ll_publish_type:
                intent.putExtra("fg_name", PublishTypeFragment.class.getName());
                startActivityForResult(intent, RequestCode.PUBLISH_TYPE);
                break;
            case R.id.ll_set_offer_a_reward:
                intent.putExtra("fg_name", SetARewardFragment.class.getName());
                startActivityForResult(intent, RequestCode.SET_OFFER_A_REWARD);
                break;
            case R.id.btn_publish:
                // The entity is filled before validation, so a rejected attempt still leaves the
                // current text and image URL in it; the ad image goes into Ad_Imgurl, while Imgurl
                // is cleared.
                entity.setImgurl("").setNewsid(newId)
                        .setAppid(ConstansYdt.tokenBean.getAppid())
                        .setToken(ConstansYdt.tokenBean.getToken())
                        .setUserid(ConstansYdt.userBean.getUid())
                        .setAd_Imgurl(imgAddUrl)
                        .setGtitles(edtAdvertTitle.getText().toString())
                        .setGjianjie(edtAdvertSummary.getText().toString());
                // Each check returns early, leaving the button enabled, so nothing is sent until
                // every check passes.
                if (DataTools.isEmpty(context, edtAdvertTitle)) return;
                if (DataTools.isEmpty(context, edtAdvertSummary)) return;
                if (TextUtils.isEmpty(imgAddUrl)) {
                    FinalToast.ErrorContext(context, "请上传图片");
                    return;
                }
                // A cid of 0 means no board has been chosen yet, because only the PUBLISH_TYPE
                // result sets it.
                if (entity.getCid() == 0) {
                    FinalToast.ErrorContext(context, "请选择发布版块");
                    return;
                }
                // The reward flag is passed with the entity, and an empty JSON result sends
                // nothing and leaves the button enabled.
                String json = entity.getJson(setAReward, true);
                LogUtil.e(json, getClass());
                if (!TextUtils.isEmpty(json)) {
                    presenter.publish(context, json);
                    // The button stays disabled to block a second submit. It is enabled again only
                    // on a no-reward success (just before the screen finishes) or on a failed
                    // payment.
                    btnPublish.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent change nothing, so earlier choices stay
        // in the entity.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    String goodName = data.getStringExtra("goodName");
                    String adUrl = data.getStringExtra("adUrl");
                    // A missing companyId extra defaults to 0 and is stored as the string "0"; the
                    // label changes only when a name comes back.
                    entity.setAd_Url(adUrl).setCompanyid(String.valueOf(data.getIntExtra("companyId", 0)));
                    if (!TextUtils.isEmpty(goodName))
                        tvAdSense.setText(goodName);
                    break;
                case RequestCode.PUBLISH_TYPE:
                    entity.setCid(data.getIntExtra("typeid", 0));
                    break;
                case RequestCode.SET_OFFER_A_REWARD:
                    // The money, people count and end date come back together, and the flag marks
                    // that a reward was set.
                    entity.setMoney(data.getStringExtra("money")).setRensu(data.getStringExtra("peopleNum")).setEndtimes(data.getStringExtra("date"));
                    setAReward = true;
                    break;
            }
        }
    }

    /**
     * Stays false until the reward screen returns RESULT_OK, and is passed into getJson on every
     * publish.
     */
    private boolean setAReward;

}
