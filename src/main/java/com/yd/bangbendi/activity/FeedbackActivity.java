/*
 * Collects user feedback: a problem category, text, phone number, an optional image and the date.
 * onCreate binds the views, fills the date and the category list, registers for upload events and
 * checks camera and storage permission. Tapping wenti shows or hides the category list, and
 * choosing an item writes it into typeTx. A finished upload comes back through upDone, which
 * stores the server path. Tapping next hands control to FeedBackPresenter, which reads every value
 * back through the IFeedBackActView getters on this activity.
 */
package com.yd.bangbendi.activity;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessInsertImg;
import com.yd.bangbendi.adapter.FeedBcakAdapter;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.mvp.presenter.FeedBackPresenter;
import com.yd.bangbendi.mvp.view.IFeedBackActView;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import utils.LogUtil;

import view.FinalToast;

/**
 * One instance serves as the permission listener, the upload listener and the presenter's view, so
 * all callbacks land on this activity.
 */
public class FeedbackActivity extends ParentActivity implements MyRequestPermission.OnCheckedRequestPermissionListener, UpLoadFileListener, IFeedBackActView {

    @Bind(R.id.type)
    TextView type;//问题类型
    @Bind(R.id.type_tx)
    TextView typeTx;//问题类型Tx
    @Bind(R.id.go)
    ImageView go;//下拉箭头
    @Bind(R.id.wenti)
    RelativeLayout wenti;//问题
    @Bind(R.id.type_listview)
    ListView typeListview;//类型ListView
    @Bind(R.id.lx)
    LinearLayout lx;//问题分类
    @Bind(R.id.ed_yijian)
    EditText edYijian;// 您的意见是
    @Bind(R.id.img_img)
    ImageView imgImg;//图片
    @Bind(R.id.pb)
    TextView pb;//上传进度
    @Bind(R.id.ll_img)
    LinearLayout llImg;//上传图片按钮
    @Bind(R.id.phon)
    EditText phon;//手机号
    @Bind(R.id.time)
    TextView time;//时间
    @Bind(R.id.next)
    TextView next;//提交
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;//左切换按钮图标
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;//左按钮图标文字
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;//左切换按钮
    @Bind(R.id.tv_title)
    TextView tvTitle;//标题
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;//标题居中布局
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;//右按钮图标
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;//右按钮图标文字
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;//右切换
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;//标题栏

    /**
     * Set in onCreate before initListDate, which hands it to the adapter; running initListDate
     * first would give the adapter null.
     */
    private Activity context;
    // 反馈Presenter层
    private FeedBackPresenter feedBackPresenter = new FeedBackPresenter(this);
    // 权限
    private MyRequestPermission permission;

    private FeedBcakAdapter feedBcakAdapter;
    //是否已获得权限
    private boolean isCall;

    /**
     * The last upload result; it stays null until upDone has run.
     */
    private UpLoadBean bean;

    private Intent intent;

    /**
     * Starts empty and is set by TypeList to the chosen item, the same text shown in typeTx.
     */
    String SortCat = "";//问题分类

    /**
     * Dropdown state, where 1 means the list is hidden and 0 means it is shown. For example,
     * starting at 1, a tap makes it 2, which is even, so the list is shown and the value is reset
     * to 0; the next tap makes it 1, which is odd, so the list hides.
     */
    private int TAG = 1;

    String mTruename;

    /**
     * The server path of the uploaded image, returned by getUpload; an empty string means no image
     * is attached.
     */
    private String imgs = "";

    /**
     * Holds today's date as yyyy-MM-dd and is set once in initListDate.
     */
    String strTime;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // Must be set before initListDate, which passes context to FeedBcakAdapter.
        context = this;
        tvTitle.setText(getResources().getString(R.string.feedback));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        intent = getIntent();
        mTruename = intent.getStringExtra("Truename");
        initListDate();
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
    }

    /**
     * 请求照相权限
     */
    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The check result sets isCall first, and isCheckedOK or isCheckError overwrite it later.
        isCall = permission.isCheckPermission(permissions) ? true : false;
    }

    private void initListDate() {
        // Registers with ParentActivity, so upProgress, upDone and error here receive the upload
        // events.
        super.setUpLoadFileListener(this);

        Date data = new Date();
        // SimpleDateFormat uses the device's default time zone, so the date is the local calendar
        // day when the screen opened.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        strTime = s.format(data);
        time.setText(strTime);

        ArrayList<String> list = new ArrayList<>();
        list.add("卡顿闪退");
        list.add("页面异常");
        list.add("定位错误");
        list.add("账户余额");
        list.add("其他");
        // Item positions follow this insertion order, and TypeList reads the chosen text back by
        // position.
        feedBcakAdapter = new FeedBcakAdapter(context, list);
        typeListview.setAdapter(feedBcakAdapter);
        typeListview.setOnItemClickListener(new TypeList());
    }

    @Override protected void onDestroy() {
        // Unbinding before super.onDestroy nulls the bound view fields while the activity is being
        // torn down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * @获取真实姓名
     */
    @Override public String getTruename() {
        return mTruename;
    }

    /**
     * @获取角色
     */
    @Override public String getRole() {
        // Every submission from this screen is sent with the fixed role "个人".
        return "个人";
    }

    /**
     * @获取反馈类型说明
     */
    @Override public String getLx() {
        String str = typeTx.getText().toString();
        // An empty category shows typeTx's hint as the error, but the empty string is still
        // returned to the presenter.
        if (str.isEmpty()) {
            showError(-1, typeTx.getHint().toString());
        }
        return str;
    }


    /**
     * @获取手机号
     */
    @Override public String getPhone() {
        String str = phon.getText().toString();
        // An empty phone shows the field's hint as the error and still returns the empty string.
        if (str.isEmpty()) {
            showError(-1, phon.getHint().toString());
        }
        return str;
    }

    /**
     * @获取反馈内容
     */
    @Override public String getContent() {
        String str = edYijian.getText().toString();
        // An empty message shows a fixed prompt, and "" is returned to the caller.
        if (str.isEmpty()) {
            showError(-1, "请输入您的反馈意见");
        }
        return str;
    }

    /**
     * @获取反馈时间
     */
    @Override public String getAddtime() {
        // This is the date captured in initListDate, not the moment of submitting.
        return strTime;
    }

    @Override public String getUpload() {
        return imgs;
    }

    /**
     * Keeps SortCat, the adapter's selection and typeTx in step whenever a row is tapped.
     */
    private class TypeList implements AdapterView.OnItemClickListener {

        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SortCat = (String) feedBcakAdapter.getItem(position);
            // Tells the adapter which row is chosen, before the text is copied into typeTx.
            feedBcakAdapter.selectedPosition(position);
            typeTx.setText(SortCat);
        }
    }


    @OnClick({R.id.next, R.id.wenti, R.id.ll_title_left, R.id.ll_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // The presenter pulls the form values through the getters above rather than
                // receiving them as arguments.
                feedBackPresenter.postSuggestion(context);
                break;
            case R.id.ll_title_left://返回
                finish();
                break;
            case R.id.wenti://问题
                TAG++;
                // An even count after the increment shows the list and the down-arrow image, and
                // an odd count hides the list.
                if (TAG % 2 == 0) {
                    TAG = 0;
                    go.setImageResource(R.drawable.feedback_thedropdown);
                    lx.setVisibility(View.VISIBLE);
                } else {
                    TAG = 1;
                    go.setImageResource(R.drawable.clickonthe);
                    lx.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_img://上传图片
                showImagePickDialog();
                break;
        }
    }


    /**
     * 上传图片
     */
    private void showImagePickDialog() {
        //设置列表显示的item内容
        String title = "获取图片方式";
        String[] items = {"拍照", "从手机中选择"};
        new AlertDialog.Builder(this).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the index into items, so 0 opens the camera and 1 opens the local image
                // picker.
                switch (which) {
                    case 0:
                        //拍照
                        CaptureImageUtil.openCameraImage(context);
                        break;
                    case 1:
                        //选择
                        CaptureImageUtil.openLocalImage(context);
                        break;
                }
            }
        }).setNegativeButton("返回", null).show();
    }


    /**
     * 权限请求结果回调
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限
     * @param grantResults 请求权限的请求结果
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system's answer to the helper set up in getCallpermission, whose listener is
        // this activity.
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 权限检查成功,已同意请求
     */
    @Override public void isCheckedOK() {
        isCall = true;
    }

    @Override public void isCheckError() {
        isCall = false;
    }

    @Override
    public void upProgress(int progress) {

    }

    @Override
    public <T> void upDone(T t) {
        // The cast assumes the upload delivers an UpLoadBean. The preview comes from
        // ParentActivity's getImgUri, while imgs takes the server path that is sent with the form.
        bean = (UpLoadBean) t;
        imgImg.setImageURI(getImgUri());
        imgs = bean.getUpload();
        FinalToast.ErrorContext(this, bean.getImgUrl());
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        // Only logs the failure, so imgs keeps any earlier path and that image is still sent.
        LogUtil.d("errorMsg=" + errorMsg, BusinessInsertImg.class);
    }
}
