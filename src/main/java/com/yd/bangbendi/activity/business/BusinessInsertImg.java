/*
 * Lets a business pick a new image for one numbered picture slot, upload it and send the result
 * back to the screen that opened it. onCreate binds the views, then reads the slot number, current
 * image URL and title from the launching Intent. It also registers this activity as
 * ParentActivity's upload listener and checks camera and storage permissions. Tapping the add
 * image opens CaptureImageUtil's pick dialog, and upload progress, completion and failure return
 * through upProgress, upDone and error. upDone passes the upload value to the presenter and stores
 * the result bean, which setUpurl later reads to return the slot number and new URL with
 * RESULT_OK.
 */
package com.yd.bangbendi.activity.business;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.mvp.presenter.BusinessInsertPresenter;
import com.yd.bangbendi.mvp.view.IBusinessInsertView;
import com.yd.bangbendi.utils.CaptureImageUtil;

import utils.LogUtil;

import view.FinalToast;

public class BusinessInsertImg extends ParentActivity implements
        MyRequestPermission.OnCheckedRequestPermissionListener, UpLoadFileListener, IBusinessInsertView {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_add)
    ImageView imgAdd;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.btn_ok)
    Button btnOk;
    /*
    判断状态
     */
    private String state;
    /*
    判断是哪个
     */
    private String id_N;

    private String action;
    /*
        得到那个id 更改图片
     */
    private String action_id;
    /*
    图片地址
     */
    private String imgStr;

    private String imgUrl = "";

    private String upload = "";

    /**
     * Picture slot number from the "pics_business" extra, 0 when absent; it goes to the presenter
     * and back to the caller.
     */
    private int pics = 0;

    /*
    头部的标题
     */
    String title = "";
    /*
    初始化
     */
    private BusinessInsertPresenter presenter = new BusinessInsertPresenter(this);
    /*
        activity
     */
    private BusinessInsertImg mActivity;
    /*
        请求权限部分
     */
    public static int RESULTOK = 1;
    private static final int IMG = 0;
    /**
     * MyRequestPermission instance set in onCreate; onRequestPermissionsResult forwards to it, so
     * it has to exist before any permission result arrives.
     */
    private MyRequestPermission permission;
    /**
     * Whether camera and storage access is granted; set by the first check and updated by
     * isCheckedOK and isCheckError.
     */
    private boolean isCall;

    //********** 生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_insertimg);
        // Binding has to come before init, which writes to tvTitle and imgAdd.
        ButterKnife.bind(this);
        init();
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
    }

    /*
        初始化部分
     */
    private void init() {
        mActivity = BusinessInsertImg.this;
        // Registers this activity with ParentActivity so that upload callbacks reach upProgress,
        // upDone and error.
        super.setUpLoadFileListener(this);
        state = getIntent().getStringExtra("state");
        id_N = getIntent().getStringExtra("id_N");
        action = getIntent().getStringExtra("action");
        pics = getIntent().getIntExtra("pics_business", 0);
        imgStr = getIntent().getStringExtra("imgUrl");
        action_id = getIntent().getStringExtra("action_id");
        // Only a non-empty URL is loaded; a missing or empty extra leaves the layout's own image
        // in place.
        if (imgStr != null && imgStr.length() > 0) {
            ImageLoader.getInstance().displayImage(imgStr, imgAdd);
        }
        // A missing title extra gives null, which the TextView shows as empty text.
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
    }

    /*
        请求权限部分
     */
    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // The check's return value becomes the initial granted flag; later results come through
        // the listener set just above.
        isCall = permission.isCheckPermission(permissions);
    }

    // ************** 点击事件
    @OnClick({R.id.img_title_left, R.id.ll_title_left, R.id.img_add, R.id.btn_ok})
    public void onClick(View view) {
        // Both title-bar controls and OK close the screen without setting a result; only setUpurl
        // returns RESULT_OK.
        switch (view.getId()) {
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.img_add:
                CaptureImageUtil.showImagePickDialog(this);
                break;
            case R.id.btn_ok:
                finish();
                break;
            default:
                break;
        }
    }
    /*
    请求权限部分
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to MyRequestPermission, which reports back through the listener registered in
        // getCallpermission.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /*
        请求权限回调部分
     */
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
        LogUtil.d("progress=" + progress, BusinessInsertImg.class);
        tvProgress.setVisibility(View.VISIBLE);
        // Progress is shown as a bare number, for example 45 becomes "45", with no percent sign.
        tvProgress.setText("" + progress);
    }

    /**
     * Last finished upload result, set in upDone and read by setUpurl, so it stays null until an
     * upload completes.
     */
    private UpLoadBean bean;

    @Override
    public <T> void upDone(T result) {
        // The generic result is cast to UpLoadBean; any other type throws ClassCastException here.
        this.bean = (UpLoadBean) result;
        tvProgress.setVisibility(View.GONE);
        LogUtil.d("progress=" + 100, BusinessInsertImg.class);
        LogUtil.d("progress=" + bean.getImgUrl(), BusinessInsertImg.class);

        // Sends the slot number, the "EDIT" mode, an empty string and the bean's upload value to
        // the presenter.
        presenter.lifeDiyPhoto(mActivity, pics, "EDIT", "", bean.getUpload());
        /*
        更新此时imagview显示的内容
         */
        imgAdd.setImageURI(getImgUri());
        FinalToast.ErrorContext(this, bean.getImgUrl());
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        LogUtil.d("progress=" + errorMsg, BusinessInsertImg.class);
        // A failure only hides the progress text; the shown image and the stored bean keep their
        // earlier values.
        tvProgress.setVisibility(View.GONE);
    }

    /*
        成功修改后才回去通知被修改的东西
     */
    @Override
    public void setUpurl() {
        Intent intent = new Intent();
        intent.putExtra("pics", pics);
        intent.putExtra("img_path", bean.getImgUrl());
        // The caller receives the slot number and the new image URL.
        setResult(RESULT_OK, intent);
        // finish delivers the result set above to the caller's onActivityResult.
        finish();
    }
}
