/*
 * Shows and edits the signed-in user's profile, starting in onCreate, which loads a UserBean from
 * shared storage, fills the avatar, name, gender and phone views, and checks camera and storage
 * permission. onClick dispatches by view id: the avatar row opens an image-source dialog, the sex
 * row opens a popup that writes the gender text, the right title area hands saving to the
 * presenter, and exit logs out of EMClient and saves a login record with the password cleared. The
 * IPersonalProfileActView getters expose the form's current values. On success, updateSuccess
 * copies the non-empty ones into userBean, saves it and finishes with RESULT_OK. An avatar upload
 * reports through upDone, which stores the returned path in imgs for upload() to return.
 */
package com.yd.bangbendi.activity.user;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.BusinessInsertImg;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.UserInfoBean;
import com.yd.bangbendi.mvp.presenter.PersonalProfilePresenter;
import com.yd.bangbendi.mvp.view.IPersonalProfileActView;
import com.yd.bangbendi.utils.CaptureImageUtil;
import com.yd.bangbendi.utils.PopupWindowPay;

import utils.LogUtil;
import utils.MySharedData;

import view.CircleImageView;
import view.FinalToast;

/**
 * The activity is the callback target for the permission helper, for file uploads through
 * ParentActivity, and for the presenter it constructs with itself.
 */
public class PersonalProfileActivity extends ParentActivity implements MyRequestPermission.OnCheckedRequestPermissionListener, UpLoadFileListener, IPersonalProfileActView {

    /**
     * Used as the request code for the phone-binding screen; onActivityResult matches on this
     * value, 5.
     */
    private static final int RESULT_CODE = 5;
    /**
     * The fields below are set by the generated ViewBinder during ButterKnife.bind and must stay
     * non-private so it can write them.
     */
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
    @Bind(R.id.img_user)
    CircleImageView imgUser;
    @Bind(R.id.img_user_rl)
    RelativeLayout imgUserRl;
    @Bind(R.id.user_name)
    EditText userName;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.rl_sex)
    RelativeLayout rlSex;
    @Bind(R.id.adress)
    TextView adress;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.phonenum)
    TextView phonenum;
    @Bind(R.id.password)
    TextView password;
    @Bind(R.id.rl_password)
    RelativeLayout rlPassword;
    @Bind(R.id.pay)
    ImageView pay;
    @Bind(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @Bind(R.id.exit)
    Button exit;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    /**
     * context is the same object as this and is set in onCreate; the anonymous listeners use it
     * for inflating and starting activities.
     */
    private Activity context;
    private MyRequestPermission permission;
    /**
     * isCall is set first from the permission check and later overwritten by isCheckedOK or
     * isCheckError.
     */
    private boolean isCall;
    private UpLoadBean bean;
    private PopupWindow gallerypopupWindow;
    private View mypopView;
    UserBean userBean;
    /**
     * imgs is empty until an upload completes, which makes upload() return "" and keeps
     * updateSuccess from replacing the face.
     */
    private String imgs = "";
    /**
     * The initializer runs before onCreate, so the presenter holds this activity before any view
     * field is bound.
     */
    private PersonalProfilePresenter presenter = new PersonalProfilePresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_information);
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        context = this;
        userBean = new UserBean();
        // The bean returned by getAllDate is kept as the working profile that initView reads and
        // updateSuccess saves.
        userBean = MySharedData.getAllDate(this, userBean);
        System.out.println(userBean.toString());
        initView();
        super.setUpLoadFileListener(this);
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
    }

    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // This gives the initial value of isCall, covering both camera and storage permission
        // together.
        isCall = permission.isCheckPermission(permissions);
    }

    private void initView() {
        super.setUpLoadFileListener(this);
        tvTitle.setText("个人信息");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        ImageLoader.getInstance().displayImage(userBean.getFace(), imgUser);
        userName.setText(userBean.getTruename());
        sex.setText(userBean.getGender());
        // The phone is shown and recoloured only when one is stored; otherwise phonenum keeps
        // whatever text the layout gives it.
        if (!userBean.getPhone().isEmpty()) {
            phonenum.setText(userBean.getPhone());
            phonenum.setTextColor(this.getResources().getColor(R.color.text_6));
        }
    }

    @Override
    public void updateSuccess() {
        FinalToast.ErrorContext(this, "修改成功");
        // Each value is copied only when non-empty, so an empty getter keeps the stored value. For
        // example, address() always returns "", so the stored address is never changed here.
        if (!TextUtils.isEmpty(username())) {
            userBean.setTruename(username());
        }
        if (!TextUtils.isEmpty(address())) {
            userBean.setAddress(address());
        }
        // gender() never returns empty because it falls back to a default, so the gender is always
        // written.
        if (!TextUtils.isEmpty(gender())) {
            userBean.setGender(gender());
        }
        if (!TextUtils.isEmpty(postcode())) {
            userBean.setPostcode(postcode());
        }
        if (!TextUtils.isEmpty(alipay())) {
            userBean.setAlipay(alipay());
        }
        if (!TextUtils.isEmpty(card())) {
            userBean.setCard(card());
        }
        // The face changes only after upDone has set imgs from a finished upload.
        if (!TextUtils.isEmpty(upload())) {
            userBean.setFace(upload());
        }
        // The bean is saved before setResult and finish, so a caller that reads storage on return
        // sees the new values.
        MySharedData.putAllDate(context, userBean);
        setResult(RESULT_OK, null);
        finish();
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
        // On an empty name this shows an error but still returns "", and the caller decides what
        // to do with it.
        String name = userName.getText().toString();
        if (name.isEmpty()) {
            showError(-1, "请输入用户名");
        }
        return name;
    }

    @Override
    public String address() {
        return "";
    }

    @Override
    public String gender() {
        String msex = sex.getText().toString();
        // An unset gender defaults to the same value the man option in the popup writes.
        if (TextUtils.isEmpty(msex)) {
            msex = "男";
        }
        return msex;
    }

    @Override
    public String upload() {
        // TextUtils.isEmpty treats null as empty, so this returns "" rather than null if getUpload
        // gave null.
        return TextUtils.isEmpty(imgs) ? "" : imgs;
    }

    @Override
    public String postcode() {
        // postcode, alipay and card come straight from the stored bean, so they are passed back
        // unchanged.
        return userBean.getPostcode();
    }

    @Override
    public String alipay() {
        return userBean.getAlipay();
    }

    @Override
    public String card() {
        return userBean.getCard();
    }


    @OnClick({R.id.ll_title_right, R.id.rl_zhifubao, R.id.rl_phone, R.id.rl_password, R.id.exit, R.id.ll_title_left, R.id.rl_address, R.id.img_user_rl,
            R.id.rl_sex
    })
    public void onClick(View view) {
        // The cases match the nine ids listed in @OnClick and wired in the ViewBinder.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.img_user_rl:
                showImagePickDialog();
                break;
            case R.id.exit:
                // logout runs asynchronously: only success is logged, errors and progress are
                // ignored, and the lines below run without waiting for it.
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtil.e("退出成功", PersonalProfileActivity.class);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                Intent intent = new Intent();
                // The ELogin.EXIT extra lets the caller tell a logout apart from the profile-saved
                // result, which carries no intent.
                intent.putExtra("login", ELogin.EXIT);
                // A fresh UserInfoBean with an empty password and the remember flags off is saved
                // over the stored login info.
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUserPassord("");
                userInfoBean.setIsrempwd(0);
                userInfoBean.setIsPassrod(false);
                MySharedData.putAllDate(context, userInfoBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_address:
                startActivity(new Intent(this, ChooseReceiveAddressActivity.class));
                break;
            case R.id.rl_password:
                startActivity(new Intent(this, ModifyUsePasswordActivity.class));
                break;
            case R.id.rl_zhifubao:
                startActivity(new Intent(this, ModifyZFBAccountActivity.class));
                break;
            case R.id.rl_sex:
                GalleryPopuWindow();
                break;
            case R.id.ll_title_right:
                presenter.postSuggestion(context);
                break;
            case R.id.rl_phone:
                // The binding screen opens only when no phone is stored; with a bound phone a tap
                // does nothing.
                if (userBean.getPhone().isEmpty()) {
                    Intent binDingPhoneIntent = new Intent(context, BinDingPhoneActivity.class);
                    // Its RESULT_OK comes back to onActivityResult under request code 5, which
                    // refetches the user.
                    startActivityForResult(binDingPhoneIntent, RESULT_CODE);
                }
                break;
        }
    }

    /**
     * 性别选择
     */
    private void GalleryPopuWindow() {
        // The popup view is inflated once and reused, while its listeners are reattached on every
        // open.
        if (gallerypopupWindow == null) {
            mypopView = LayoutInflater.from(context).inflate(R.layout.sex_popuwindow, null);
            // 创建PopupWindow实例
            gallerypopupWindow = new PopupWindow(mypopView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initGalleryUI();
        // The window returned here replaces the field, so the listeners' dismiss calls act on the
        // window that is actually shown.
        gallerypopupWindow = PopupWindowPay.getPopupWindow(mypopView, context, R.style.mypopwindow_anim_style);
    }

    private void initGalleryUI() {
        TextView tv_man = (TextView) mypopView.findViewById(R.id.tv_man);
        tv_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the displayed text changes; it is saved later, when gender() reads it
                // during an update.
                sex.setText("男");
                gallerypopupWindow.dismiss();
                overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });

        TextView tv_woman = (TextView) mypopView.findViewById(R.id.tv_woman);
        tv_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex.setText("女");
                gallerypopupWindow.dismiss();
                overridePendingTransition(R.anim.zoomin, R.anim.zoom_out);
            }
        });
        Button btn_cancel = (Button) mypopView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallerypopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Delegates to the helper registered in getCallpermission so it can resolve the request.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void isCheckedOK() {
        isCall = true;
    }

    @Override
    public void isCheckError() {
        isCall = false;
    }

    @Override
    public void upProgress(int progress) {

    }

    @Override
    public <T> void upDone(T result) {
        // The cast assumes every upload result is an UpLoadBean; any other type throws
        // ClassCastException.
        bean = (UpLoadBean) result;
        imgUser.setImageURI(getImgUri());
        // The returned upload path is kept for upload() and is used only once the profile is
        // saved.
        imgs = bean.getUpload();
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        LogUtil.d("errorMsg=" + errorMsg, BusinessInsertImg.class);
    }

    private void showImagePickDialog() {
        String title = "获取图片方式";
        String[] choices = {"拍照", "从手机中选择"};
        new AlertDialog.Builder(this).setTitle(title)
                .setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the index into choices, so 0 opens the camera and 1 opens the
                        // local gallery; the negative button's null listener just closes the
                        // dialog.
                        switch (which) {
                            case 0:
                                CaptureImageUtil.openCameraImage(context);
                                break;
                            case 1:
                                CaptureImageUtil.openLocalImage(context);
                                break;
                            default:
                                break;
                        }
                    }
                }).setNegativeButton("返回", null).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs for every result; here only request 5 with RESULT_OK is acted on.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE:
                    presenter.getUserGet(this);
                    break;
            }
        }
    }
}
