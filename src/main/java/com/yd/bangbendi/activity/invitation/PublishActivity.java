/*
 * Lets a user compose and publish a post, gathering every value into one shared
 * PostInvitationEntity. onCreate binds the views, reads the preselected board id and adds the
 * first image tile. The row buttons open picker screens, and onActivityResult copies their results
 * into the entity. A tapped tile opens an image picker, and upDone stores the uploaded URL. The
 * publish button validates the entity, hands its JSON to PublishPresenter and disables itself
 * until showError or publishOnSuccess answers; when a reward amount was set, publishOnSuccess
 * opens a payment popup and the screen closes with RESULT_OK only after payment succeeds.
 */
package com.yd.bangbendi.activity.invitation;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.NewSelectCityActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.bean.PostInvitationEntity;
import com.yd.bangbendi.bean.PublishBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.RequestCode;
import com.yd.bangbendi.fragment.invitation.AdvertisingRecommentFragment;
import com.yd.bangbendi.fragment.invitation.PublishTypeFragment;
import com.yd.bangbendi.fragment.invitation.SetARewardFragment;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.PublishPresenter;
import com.yd.bangbendi.mvp.view.IPublishActivityView;
import com.yd.bangbendi.utils.CaptureImageUtil;
import com.yd.bangbendi.utils.DataTools;
import com.yd.bangbendi.utils.PopupWindowPay;

import utils.CodeUtil;
import utils.LogUtil;

import view.FinalToast;

/**
 * 发帖
 */
public class PublishActivity extends ParentActivity implements UpLoadFileListener
        , MyRequestPermission.OnCheckedRequestPermissionListener, IPublishActivityView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_add_img)
    LinearLayout llAddImg;
    @Bind(R.id.edt_title)
    EditText edtTitle;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.btn_publish)
    Button btnPublish;
    /**
     * The image tile the user last tapped; upDone writes the uploaded picture into it, so it must
     * be set before an upload finishes.
     */
    private ImageView onClickImg;
    private Context context;
    /**
     * Resource id used as the tag key on the newest tile; each tile stores its imgUrlN tag under
     * its own key, and upDone reads with this one, which matches the only clickable tile.
     */
    private int tagId;
    /**
     * URL of the most recent upload; empty means no picture has been uploaded yet, which blocks
     * publishing.
     */
    private String imgAddUrl = "";
    private PostInvitationEntity entity = new PostInvitationEntity();
    private PublishPresenter presenter = new PublishPresenter(this);
    private MyRequestPermission permission;
    /**
     * Set when the reward or advertisement picker returned data; both flags are passed to getJson.
     */
    private boolean setAReward;
    private boolean advertisement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        context = this;
        setUpLoadFileListener(this);
        permission = MyRequestPermission.getInstance(this);
        rlTitle.setBackgroundResource(R.color.white);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.blacks));
        tvTitle.setText("发帖");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing typeid leaves the board id at 0, which the publish check rejects until a
            // type is chosen.
            entity.setCid(intent.getIntExtra("typeid", 0));
        }
        LogUtil.e(entity.getCid() + "", getClass());
        addItemImage();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // 申请控制权限
    private boolean getCallpermission(MyRequestPermission permission) {
        // The helper reports later results to isCheckedOK and isCheckError, which do nothing here,
        // so the caller acts only on the immediate return value.
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        return permission.isCheckPermission(permissions);
    }

    @OnClick({R.id.ll_title_left, R.id.ll_set_offer_a_reward, R.id.btn_publish, R.id.ll_set_advertisement
            , R.id.ll_publish_type, R.id.ll_publish_area})
    public void onClick(View view) {
        // Built up front for the picker cases, which all open GroupFragmentActivity and choose the
        // fragment through the fg_name extra.
        Intent intent = new Intent(context, GroupFragmentActivity.class);
        switch (view.getId()) {
            case R.id.ll_title_left:
                this.finish();
                break;
            case R.id.ll_publish_type: //标签的选择
                intent.putExtra("fg_name", PublishTypeFragment.class.getName());
                // The RequestCode values used here must match the cases in onActivityResult.
                startActivityForResult(intent, RequestCode.PUBLISH_TYPE);
                break;
            case R.id.ll_set_offer_a_reward://设置悬赏
                intent.putExtra("fg_name", SetARewardFragment.class.getName());
                startActivityForResult(intent, RequestCode.SET_OFFER_A_REWARD);
                break;
            case R.id.btn_publish:
                // App id, token and user id come from ConstansYdt and imgurl is reset before
                // validation runs, so they are filled even when a check then stops the publish.
                entity.setImgurl("").setAppid(ConstansYdt.tokenBean.getAppid()).setToken(ConstansYdt.tokenBean.getToken()).setUserid(ConstansYdt.userBean.getUid());
                entity.setTitle(edtTitle.getText().toString().trim()).setContent(edtContent.getText().toString().trim());
                boolean empty = DataTools.isEmpty(context, edtTitle);

                // Checks run in order: title and content, then at least one uploaded image, then a
                // chosen board; the image and board checks show a toast and return.
                if (!empty && !DataTools.isEmpty(context, edtContent)) {
                    if (TextUtils.isEmpty(imgAddUrl)) {
                        FinalToast.ErrorContext(context, "请上传图片");
                        return;
                    } else if (entity.getCid() == 0) {
                        FinalToast.ErrorContext(context, "请选择发布版块");
                        return;
                    }
                    String json = entity.getJson(setAReward, advertisement);
                    // An empty JSON sends nothing and leaves the button enabled; otherwise the
                    // button stays disabled until showError or publishOnSuccess enables it, so
                    // repeat taps can't send the post twice.
                    if (!TextUtils.isEmpty(json)) {
                        presenter.publish(context, json);
                        btnPublish.setEnabled(false);
                    }
                }

                break;

            case R.id.ll_set_advertisement://广告推荐
                intent.putExtra("fg_name", AdvertisingRecommentFragment.class.getName());
                startActivityForResult(intent, RequestCode.ADVERTISEMENT);
                break;
            case R.id.ll_publish_area://地区选择
                // Uses its own intent because the city picker is a separate activity, not a
                // GroupFragmentActivity fragment.
                Intent intent2 = new Intent(context, NewSelectCityActivity.class);
                intent2.putExtra("initToken", false);
                startActivityForResult(intent2, RequestCode.SELECT_CITY);
                break;
            default:
                break;

        }
    }

    //动态添加ITEM
    private void addItemImage() {
        // Tiles are capped at four; once four exist nothing is added and the fourth tile keeps its
        // listener.
        int childCount = llAddImg.getChildCount();
        if (childCount != 4) {
            ImageView view = new ImageView(context);
            // Tile width splits the screen width, less two outer margins and three gaps, into
            // four. For example, a 1080 px screen with 24 px outer and 16 px gap margins gives
            // (1080 - 48 - 48) / 4 = 246 px wide and 246 * 3 / 4 = 184 px high.
            int dimension1 = (int) ((CodeUtil.getScreenWidth(context) - getResources().getDimension(R.dimen.activity_horizontal_one_half_margin) * 2 - getResources().getDimension(R.dimen.activity_horizontal_margin) * 3) / 4);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension1, dimension1 * 3 / 4);
            view.setLayoutParams(layoutParams);
            StringBuilder builder = new StringBuilder();
            builder.append("imgUrl");
            // Only the first three tiles get a right margin, giving the three gaps the width
            // formula subtracted.
            if (childCount >= 0 && childCount < 3) {
                layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0);
            }
            // Tags run imgUrl1 to imgUrl4 by position, matching the cases in upDone.
            builder.append(childCount + 1);
            tagId = R.id.img_add_1;
            switch (childCount) {
                case 0:
                    tagId = R.id.img_add_1;
                    break;
                case 1:
                    tagId = R.id.img_add_2;
                    break;
                case 2:
                    tagId = R.id.img_add_3;
                    break;
                case 3:
                    tagId = R.id.img_add_4;
                    break;
            }

            view.setTag(tagId, builder.toString());
            view.setImageResource(R.drawable.icon_img_add);
            llAddImg.addView(view);
            // Only the newest tile, at index childCount, stays clickable; earlier tiles already
            // hold images and lose their listener.
            for (int i = 0; i < childCount + 1; i++) {
                if (i == childCount) {
                    llAddImg.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the permission check returns false nothing opens on this tap,
                            // and onClickImg is set only when the picker is shown.
                            if (getCallpermission(permission)) {
                                CaptureImageUtil.showImagePickDialog(PublishActivity.this);
                                onClickImg = (ImageView) v;
                            }
                        }
                    });
                } else {
                    llAddImg.getChildAt(i).setOnClickListener(null);
                }
            }

        }
    }

    @Override
    public void upProgress(int progress) {

    }

    @Override
    public <T> void upDone(T t) {
        // The upload result is cast to UpLoadBean; the tag stored on the tapped tile decides which
        // of the four entity image fields receives the URL.
        final UpLoadBean upLoadeBean = (UpLoadBean) t;
        imgAddUrl = upLoadeBean.getImgUrl();
        String imgTag = (String) onClickImg.getTag(tagId);
        switch (imgTag) {
            case "imgUrl1":
                entity.setImgurl1(imgAddUrl);
                break;
            case "imgUrl2":
                entity.setImgurl2(imgAddUrl);
                break;
            case "imgUrl3":
                entity.setImgurl3(imgAddUrl);
                break;
            case "imgUrl4":
                entity.setImgurl4(imgAddUrl);
                break;

        }
        // After the picture is shown in its tile, a new empty tile is appended, up to four.
        Glide.with(this).load(imgAddUrl).into(onClickImg);
        addItemImage();
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        FinalToast.ErrorContext(context, errorMsg);

    }

    @Override
    public void isCheckedOK() {

    }

    @Override
    public void isCheckError() {

    }

    @Override
    public void showError(int status, String message) {
        super.showError(status, message);
        // Re-enables publishing after the presenter reports an error, undoing the disable in
        // onClick.
        btnPublish.setEnabled(true);
    }

    @Override
    public void publishOnSuccess(PublishBean publishBean) {
        LogUtil.e("norderId=" + publishBean.getOrderno(), getClass());
        // With no reward money set, the post needs no payment and the screen closes right away
        // without a result code.
        if (TextUtils.isEmpty(entity.getMoney())) {
            btnPublish.setEnabled(true);
            finish();
        } else {

            // The popup takes the server order number. Both the Alipay and WeChat success paths
            // set RESULT_OK and close, while both failure paths only re-enable the button so the
            // user can retry.
            PopupWindowPay.setPop(context, publishBean.getOrderno(), "创客悬赏", "创客悬赏", "0.01", btnPublish, new OnAliPayResultListener() {
                @Override
                public void onResultOK() {
                    PublishActivity.this.setResult(RESULT_OK);
                    PublishActivity.this.finish();
                }

                @Override
                public void onResultFail() {
                    PublishActivity.this.btnPublish.setEnabled(true);
                }
            }, new IWeChatResultLisetener() {
                @Override
                public void payOk() {
                    PublishActivity.this.setResult(RESULT_OK);
                    PublishActivity.this.finish();
                }

                @Override
                public void payError() {
                    PublishActivity.this.btnPublish.setEnabled(true);
                }
            }, NotifyServiceMode.INVITATION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case RequestCode.SET_OFFER_A_REWARD:
                    // Reward values come back as strings (amount, number of people and end date);
                    // a non-empty amount later routes publishOnSuccess to payment.
                    entity.setMoney(data.getStringExtra("money"))
                            .setRensu(data.getStringExtra("peopleNum"))
                            .setEndtimes(data.getStringExtra("date"));
                    setAReward = true;
                    break;
                case RequestCode.ADVERTISEMENT:
                    String adUrl = data.getStringExtra("adUrl");

                    // Stores the advertisement's link, company, image, title and summary; a
                    // missing companyId is stored as the string "0".
                    entity.setAd_Url(adUrl).
                            setCompanyid(String.valueOf(data.getIntExtra("companyId", 0)))
                            .setAd_Imgurl(data.getStringExtra("advertisement_img_url"))
                            .setGtitles(data.getStringExtra("advertisement_title"))
                            .setGjianjie(data.getStringExtra("advertisement_content"));
                    advertisement = true;

                    break;
                case RequestCode.PUBLISH_TYPE://标签的选择;
                    // A missing typeid resets the board to 0, which blocks publishing.
                    entity.setCid(data.getIntExtra("typeid", 0));
                    break;
                case RequestCode.SELECT_CITY:
                    String city = data.getStringExtra("city");
                    LogUtil.e(city, getClass());
                    entity.setWhereprov(data.getStringExtra("city"));
                    break;
            }

        }

    }
}
