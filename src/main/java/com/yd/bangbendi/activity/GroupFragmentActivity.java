/*
 * Hosts one Fragment chosen at run time. onCreate reads the class name and argument Bundle from
 * the Intent, instantiates the Fragment and puts it into fl_group; it finishes early when the name
 * is empty or the class cannot be instantiated. The hosted page drives the shared title bar
 * through the ITitle methods, which only show, fill or hide the views found in onCreate. For image
 * upload the page first registers a listener with setUpLoadFileListener. onActivityResult then
 * turns a camera or gallery result into a uri, keeps it for getImgUri and passes it to
 * ParentActivity.upLoadImage, with this activity acting as the error view.
 */
package com.yd.bangbendi.activity;

import Interface.ITitle;
import Interface.UpLoadFileListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.utils.CaptureImageUtil;


import utils.LogUtil;

import view.FinalToast;

/**
 * 通用的 Fragment 容器: 显示 extra "fg_name" 指定类名的 Fragment, 参数为 extra "budle" 中的 Bundle。
 * 实现 ITitle, 页面(GroupItemFragment)通过它设置标题栏; 页面注册 setUpLoadFileListener 后,
 * 相机或相册返回的图片会上传, 结果交给页面。
 */
public class GroupFragmentActivity extends ParentFragmentActivity implements ITitle {

    /**
     * These are the Intent extra keys for the fully qualified Fragment class name and for the
     * Bundle given to it as arguments; callers must use the BUDLE spelling exactly as it is.
     */
    public static final String FG_NAME = "fg_name";
    public static final String BUDLE = "budle";

    private ImageView imgTitleLeft;
    private TextView tvTitleLeft;
    private LinearLayout llTitleLeft;
    private TextView tvTitle;
    private LinearLayout llTitleRight;
    private ImageView imgTitleRight;
    private TextView tvTitleRight;
    private RelativeLayout rlTitle;

    /**
     * Holds the page created in onCreate; it stays null when creation failed, which
     * onRequestPermissionsResult checks.
     */
    private Fragment fragment;
    private UpLoadFileListener upLoadFileListener;
    private Uri imgUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 页面每次都按 Intent 重新创建, 不恢复旧的 Fragment: 恢复的页面会在标题栏控件就绪前设置标题
        super.onCreate(null);
        setContentView(R.layout.activity_group_fragment);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        llTitleLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        imgTitleLeft = (ImageView) findViewById(R.id.img_title_left);
        tvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llTitleRight = (LinearLayout) findViewById(R.id.ll_title_right);
        imgTitleRight = (ImageView) findViewById(R.id.img_title_right);
        tvTitleRight = (TextView) findViewById(R.id.tv_title_right);

        // 默认左上角返回关闭本页; 页面可用 setLeftImage 换成自己的处理
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // Tapping either the container or the image closes the page. setLeftImage can later
        // replace the image's listener, while the container keeps finishing.
        llTitleLeft.setOnClickListener(back);
        imgTitleLeft.setOnClickListener(back);

        Intent intent = getIntent();
        String fgName = intent.getStringExtra(FG_NAME);
        Bundle bundle = intent.getBundleExtra(BUDLE);
        if (TextUtils.isEmpty(fgName)) {
            LogUtil.e("no fg_name", getClass());
            finish();
            return;
        }
        try {
            // Fragment.instantiate builds the class by name through its no-argument constructor
            // and sets bundle as its arguments. A missing class, or a class that is not a
            // Fragment, throws, so the page logs it, shows a toast and closes instead of staying
            // empty.
            fragment = Fragment.instantiate(this, fgName, bundle);
        } catch (Exception e) {
            LogUtil.e("fg_name " + fgName + ": " + e.getMessage(), getClass());
            FinalToast.ErrorContext(this, "页面打开失败");
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_group, fragment).commit();
    }

    /**
     * 当前显示的页面
     */
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * 页面借本页(getActivity())申请的权限, 结果转给页面; 页面自己申请的由 super 转交
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The support FragmentActivity puts the requesting fragment's index into the upper 16 bits
        // of codes it issues for fragments, and super already routes those. A code whose upper
        // bits are zero came from this activity, for example a page calling
        // ActivityCompat.requestPermissions(getActivity(), ..., 1), where 1 >> 16 is 0, so it is
        // forwarded here.
        if ((requestCode >> 16) == 0 && fragment != null && fragment.isAdded()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /*********************************  图片上传  *********************************/

    public void setUpLoadFileListener(UpLoadFileListener upLoadFileListener) {
        this.upLoadFileListener = upLoadFileListener;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 页面自己发起的请求由 super 转给页面
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri;
        // The camera path reads CaptureImageUtil.imageUriFromCamera rather than data, while the
        // gallery returns the chosen image in data. Any other request code belongs to the page and
        // super has already passed it on.
        if (requestCode == CaptureImageUtil.GET_IMAGE_BY_CAMERA) {
            uri = CaptureImageUtil.imageUriFromCamera;
        } else if (requestCode == CaptureImageUtil.GET_IMAGE_FROM_PHONE) {
            uri = data != null ? data.getData() : null;
        } else {
            return;
        }
        // A missing uri is reported as an upload failure. With no registered listener the image is
        // silently not uploaded, and imgUri keeps its old value.
        if (uri == null || upLoadFileListener == null) {
            if (uri == null) {
                showError(10003, "图片上传失败");
            }
            return;
        }
        imgUri = uri;
        // The upload uses the default 720×1280 bounds and the 200 KB limit, not the per-page
        // settings that ParentActivity subclasses can change.
        ParentActivity.upLoadImage(this, this, uri, ParentActivity.DEFAULT_WIDTH, ParentActivity.DEFAULT_HEIGHT,
                ParentActivity.DEFAULT_SCAL_SIZE, upLoadFileListener);
    }

    /*********************************  ITitle  *********************************/

    @Override
    public TextView setTitleText(String msgTitle) {
        tvTitle.setText(msgTitle);
        return tvTitle;
    }

    @Override
    public RelativeLayout getTitleLayout() {
        return rlTitle;
    }

    @Override
    public void addLeftChildView(View view) {
        // Views are appended after the children already in the container. The container is made
        // visible again in case cleanTitle hid it.
        llTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.addView(view);
    }

    @Override
    public void addRightChildView(View view) {
        llTitleRight.setVisibility(View.VISIBLE);
        llTitleRight.addView(view);
    }

    @Override
    public ImageView setLeftImage(LinearLayout.LayoutParams param, Drawable drawable, View.OnClickListener onClickListener) {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        if (drawable != null) {
            imgTitleLeft.setImageDrawable(drawable);
        }
        if (param != null) {
            imgTitleLeft.setLayoutParams(param);
        }
        if (onClickListener != null) {
            imgTitleLeft.setOnClickListener(onClickListener);
        }
        return imgTitleLeft;
    }

    @Override
    public TextView setLeftText(LinearLayout.LayoutParams param, String msgLeft, View.OnClickListener onClickListener) {
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        if (param != null) {
            tvTitleLeft.setLayoutParams(param);
        }
        if (msgLeft != null) {
            tvTitleLeft.setText(msgLeft);
        }
        if (onClickListener != null) {
            tvTitleLeft.setOnClickListener(onClickListener);
        }
        return tvTitleLeft;
    }

    @Override
    public TextView setRightText(LinearLayout.LayoutParams param, String msgRight, View.OnClickListener onClickListener) {
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        if (param != null) {
            tvTitleRight.setLayoutParams(param);
        }
        if (msgRight != null) {
            tvTitleRight.setText(msgRight);
        }
        if (onClickListener != null) {
            tvTitleRight.setOnClickListener(onClickListener);
        }
        return tvTitleRight;
    }

    @Override
    public ImageView setRightImage(LinearLayout.LayoutParams param, Drawable drawable, View.OnClickListener onClickListener) {
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        if (param != null) {
            imgTitleRight.setLayoutParams(param);
        }
        if (drawable != null) {
            imgTitleRight.setImageDrawable(drawable);
        }
        if (onClickListener != null) {
            imgTitleRight.setOnClickListener(onClickListener);
        }
        return imgTitleRight;
    }

    @Override
    public void cleanTitle() {
        // The containers become INVISIBLE, so they keep their space in the title layout, while
        // their image and text children become GONE. Views added with addLeftChildView or
        // addRightChildView stay inside the hidden containers.
        llTitleLeft.setVisibility(View.INVISIBLE);
        imgTitleLeft.setVisibility(View.GONE);
        tvTitleLeft.setVisibility(View.GONE);
        llTitleRight.setVisibility(View.INVISIBLE);
        imgTitleRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
    }
}
