/*
 * Screen for adding or editing a merchant's custom link with a title, an address and an image. The
 * "TAG" intent extra selects the mode, and in "EDIT" mode the fields are prefilled from the
 * "dateBean" extra. The image is taken by camera or picked from the gallery; the parent activity
 * uploads it and reports back through upDone, which stores the returned path in imgs. Submitting
 * hands off to the presenter, which pulls every value through the IReviseDiyLinkActView getters
 * and calls receiveSuccess on success, ending the screen with RESULT_OK. A camera and storage
 * permission check keeps its latest outcome in isCall.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import Interface.UpLoadFileListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.BusinessInsertImg;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantDiyLinkBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.mvp.presenter.ReviseDiyLinkPresenter;
import com.yd.bangbendi.mvp.view.IReviseDiyLinkActView;
import com.yd.bangbendi.utils.CaptureImageUtil;

import utils.LogUtil;
import utils.MySharedData;

/**
 * <p>
 * 添加/编辑 自定义外链
 */
public class ReviseDiyLinkActivity extends ParentActivity implements MyRequestPermission.OnCheckedRequestPermissionListener, UpLoadFileListener, IReviseDiyLinkActView {

    private Intent intent;
    private BusinessLoginBean BLBean;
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
    @Bind(R.id.ad_img)
    ImageView adImg;
    @Bind(R.id.link_name)
    EditText linkName;
    @Bind(R.id.link_address)
    EditText linkAddress;
    @Bind(R.id.ll_adimg)
    LinearLayout llAdimg;
    @Bind(R.id.img_view)
    ImageView imgView;
    /**
     * Created at field initialisation with this as its view, so it reads input through the getters
     * below rather than receiving values.
     */
    private ReviseDiyLinkPresenter presenter = new ReviseDiyLinkPresenter(this);
    String Tag;
    private MyRequestPermission permission;
    private MerchantDiyLinkBean dateBean;
    private boolean isCall;
    private Activity context;
    /**
     * id_N stays empty in add mode; imgs stays empty until an image is uploaded or, in edit mode,
     * taken from the existing link.
     */
    String id_N = "";
    private UpLoadBean bean;
    private String imgs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_link);
        ButterKnife.bind(this);
        context = this;
        intent = getIntent();
        // The extras are read before initView because initView branches on Tag and reads dateBean.
        dateBean = (MerchantDiyLinkBean) getIntent().getSerializableExtra("dateBean");
        Tag = getIntent().getStringExtra("TAG");
        initView();
        // Must follow ButterKnife.bind, since it reads imgView's layout params.
        setImageViewHight();
        MySharedData msd = new MySharedData();
        BLBean = new BusinessLoginBean();
        BLBean = MySharedData.getAllDate(this, BLBean);
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
    }

    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String permissions[] = {
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // isCall holds the immediate check result; isCheckedOK and isCheckError overwrite it once
        // the helper reports a request outcome.
        isCall = permission.isCheckPermission(permissions);
    }

    private void initView() {
        // Registers this activity so the parent's upload results arrive at upProgress, upDone and
        // error.
        super.setUpLoadFileListener(this);
        tvTitle.setText("添加外链");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setBackgroundResource(R.drawable.next_btn);
        tvTitleRight.setText("  提 交  ");
        tvTitleRight.setGravity(Gravity.CENTER);
        tvTitleRight.setTextColor(this.getResources().getColor(R.color.feedback_bg_blue));
        // Only the exact value "EDIT" switches to edit mode; any other tag keeps the add title and
        // the empty form with the upload area shown.
        if (Tag.equals("EDIT")) {
            imgView.setVisibility(View.VISIBLE);
            llAdimg.setVisibility(View.GONE);
            tvTitle.setText("编辑外链");
            linkName.setText(dateBean.getTitle());
            linkAddress.setText(dateBean.getLink());
            ImageLoader.getInstance().displayImage(dateBean.getImgurl(), imgView);
            id_N = dateBean.getId_N();
            int l = dateBean.getImgurl().indexOf("http://api.merchant.example/");
            // imgs gets the current image URL with its fixed host prefix removed, so submitting
            // without picking a new image resends the existing one.
            imgs = dateBean.getImgurl().replace("http://api.merchant.example/", "");

        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.ll_adimg, R.id.img_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right://提交
                // postSuggestion calls the getters; they show an error for a blank value but still
                // return it.
                presenter.postSuggestion(context);
                break;
            case R.id.ll_title_left://返回
                finish();
                break;
            case R.id.ll_adimg://上传图片
                showImagePickDialog();
                break;
            case R.id.img_view://重新上传图片
                showImagePickDialog();
                break;
        }
    }

    @Override
    public String getUuid() {
        return BLBean.getUuid();
    }

    @Override
    public String getSecret() {
        return BLBean.getSecret();
    }

    @Override
    public String getAction() {
        // The raw TAG value is returned, so the presenter sees the same mode string that chose
        // this screen's layout.
        return Tag;
    }

    @Override
    public String getId_N() {
        return id_N;
    }

    @Override
    public String getLinkTitle() {
        String title = linkName.getText().toString().trim();
        // The field's hint text doubles as the error message, so changing the hint in the layout
        // changes the error.
        if (title.isEmpty())
            showError(-1, linkName.getHint().toString());
        return title;
    }

    @Override
    public String getLink() {
        String address = linkAddress.getText().toString().trim();
        if (address.isEmpty())
            showError(-1, linkAddress.getHint().toString());
        return address;
    }

    @Override
    public String getUpload() {
        if (imgs.isEmpty()) {
            showError(-1, "请添加外链图片");
        }
        return imgs;
    }

    @Override
    public void receiveSuccess(String msg) {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper decides the outcome and calls back isCheckedOK or isCheckError.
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
    public <T> void upDone(T t) {
        // The generic result is cast to UpLoadBean, so a different type would throw
        // ClassCastException here.
        bean = (UpLoadBean) t;
        // The preview comes from the parent's local image URI, while imgs keeps the server-side
        // path that getUpload sends.
        imgView.setImageURI(getImgUri());
        imgs = bean.getUpload();
        imgView.setVisibility(View.VISIBLE);
        // Swapping visibility means later taps reach the image view, which reopens the same
        // picker.
        llAdimg.setVisibility(View.GONE);
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        // Upload failures are only logged, tagged with another class; the screen keeps its
        // previous image and imgs value.
        LogUtil.d("progress=" + errorMsg, BusinessInsertImg.class);

    }

    /**
     * 展示选择图片方式的对话框
     */
    private void showImagePickDialog() {
        String title = "获取图片方式";
        String[] choices = new String[]{"拍照", "从手机中选择"};
        new AlertDialog.Builder(this).setTitle(title).setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the index into choices: 0 opens the camera and 1 opens the gallery.
                switch (which) {
                    case 0:
                        CaptureImageUtil.openCameraImage(context);
                        break;
                    case 1:
                        CaptureImageUtil.openLocalImage(context);
                        break;
                }
            }
        }).setNegativeButton("返回", null).show();
    }

    /*根据手机屏幕宽度设置图片高度*/
    private void setImageViewHight() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgView.getLayoutParams(); // 取控件imgView当前的布局参数
        // Multiplying before dividing limits integer truncation to the final step: a 1080 px wide
        // screen gives 3240 / 4 = 810 px, a 4:3 frame.
        linearParams.height = width * 3 / 4;// 控件的高设为屏幕宽度的3/4
        imgView.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件imgView
        System.out.println("width+" + width + "-------" + width * 3 / 4);
    }
}
