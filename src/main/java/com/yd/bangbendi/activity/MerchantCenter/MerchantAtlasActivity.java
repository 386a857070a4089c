/*
 * Manages the merchant's photo gallery: it loads the company's images into a grid, adds one taken
 * by camera or picked from local files, and deletes one after a long press and confirmation.
 * onCreate inflates and binds the views. initView registers this activity as the upload and grid
 * listener and asks MerchantAtlasPresenter for the photos, and then the camera and storage
 * permissions are checked. Presenter results come back through the view-interface methods:
 * setPhotoAdapter fills the grid, success requests the list again and initObj resets it to empty.
 * Adding and deleting both go through the presenter's lifeDiyPhoto with an ADD or DELETE
 * operation.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.MerchantAtlasAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantAtlasBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantAtlasPresenter;
import com.yd.bangbendi.mvp.view.IMerchantAtlasView;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;
import view.MyGridView;

public class MerchantAtlasActivity extends ParentActivity implements MyRequestPermission.OnCheckedRequestPermissionListener,
        UpLoadFileListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener ,IMerchantAtlasView{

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
    @Bind(R.id.gd_photo)
    MyGridView gdPhoto;
    @Bind(R.id.img)
    ImageView img;


    /**
     * Created during field initialisation with this activity, which implements IMerchantAtlasView.
     */
    private MerchantAtlasPresenter Presenter = new MerchantAtlasPresenter(this);

    private MyRequestPermission permission;
    /**
     * Holds the latest permission outcome: first the return value of isCheckPermission, then
     * whatever isCheckedOK or isCheckError sets.
     */
    private boolean isCall;

    private BusinessLoginBean BLBean;
    /**
     * Starts as an empty list and is replaced by each list passed to setPhotoAdapter.
     */
    private ArrayList<MerchantAtlasBean> mABean = new ArrayList<>();
    private UpLoadBean bean;
    private MerchantAtlasAdapter adapter;
    private String imgs = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_atlas);
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so the photo request has already been sent before the permission
        // check starts.
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
    }


    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissionNames = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        isCall = permission.isCheckPermission(permissionNames);
    }

    private void initView() {
        // Registers with ParentActivity so upload progress, completion and errors reach
        // upProgress, upDone and error below.
        super.setUpLoadFileListener(this);

        MySharedData mySharedData = new MySharedData();
        BLBean = new BusinessLoginBean();
        // BLBean must be filled before the request below, which selects the photos by its company
        // id.
        BLBean = mySharedData.getAllDate(this, BLBean);

        tvTitle.setText("商家图集");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);

        gdPhoto.setOnItemClickListener(this);
        gdPhoto.setOnItemLongClickListener(this);

        showLoading();
        //获得图片
        Presenter.getPhotoDate(this, ConstansYdt.tokenBean, "company", BLBean.getCompanyid(), OkhttpUtil.GetUrlMode.NORMAL);

        //初始化右上角
        llTitleRight.setVisibility(View.VISIBLE);
        rlTitle.setVisibility(View.VISIBLE);
        // The right text gets a label but stays GONE. Uploads start from the img view or the
        // grid's first cell instead.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("上传");

    }

    @Override
    public void setPhotoAdapter(ArrayList<MerchantAtlasBean> PhotoBean) {
        mABean = PhotoBean;
        // Each delivery builds a new adapter over the list, replacing the previous one on the
        // grid.
        adapter = new MerchantAtlasAdapter(mABean, this);
        gdPhoto.setAdapter(adapter);
    }

    /**
     * Requests the photo list again with the same arguments as initView, so the grid is rebuilt
     * from fresh data.
     */
    @Override
    public void success() {
        //获得图片
        Presenter.getPhotoDate(this, ConstansYdt.tokenBean, "company", BLBean.getCompanyid(), OkhttpUtil.GetUrlMode.NORMAL);
    }

    @Override
    public void initObj() {
        // Empties the grid by attaching an adapter over a new empty list; mABean keeps its
        // previous contents.
        adapter = new MerchantAtlasAdapter(new ArrayList<MerchantAtlasBean>(), MerchantAtlasActivity.this);
        gdPhoto.setAdapter(adapter);
    }

    @OnClick({R.id.img, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img://添加图片
                showImagePickDialog();

                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system's permission answer to the same helper this activity registered with
        // in getCallpermission.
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
        LogUtil.d("progress=" + progress, MerchantAtlasActivity.class);
    }

    //上传成功返回图片地址
    @Override
    public <T> void upDone(T t) {
        // The upload result must be an UpLoadBean or the cast throws. Its upload value is
        // registered as a new photo through the ADD operation with an empty id, and its image URL
        // is shown in a toast.
        bean = (UpLoadBean) t;
        Presenter.lifeDiyPhoto(this, 1, "ADD", "", bean.getUpload());
        FinalToast.ErrorContext(this, bean.getImgUrl());
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        LogUtil.d("errorMsg" + errorMsg, MerchantAtlasActivity.class);
    }

    //获取图片方式
    private void showImagePickDialog() {
        String title = "获取图片方式";
        String[] choices = new String[]{"拍照", "从手机中选择"};
        new AlertDialog.Builder(this).setTitle(title).setItems(choices,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Choice 0 is the first entry and opens the camera; choice 1 opens the
                        // local image picker. The negative button has a null listener, so it only
                        // closes the dialog.
                        switch (which) {
                            case 0:
                                CaptureImageUtil.openCameraImage(MerchantAtlasActivity.this);
                                break;
                            case 1:
                                CaptureImageUtil.openLocalImage(MerchantAtlasActivity.this);
                                break;
                        }
                    }
                }).setNegativeButton("返回", null).show();
    }

    //添加图片
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the first grid cell opens the image-source dialog; taps on other cells do nothing.
        if (position == 0) {
            showImagePickDialog();
        }
    }

    //删除图片
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
        // Position 0 is excluded, in line with onItemClick using the first cell for adding; a long
        // press there is only consumed.
        if (position > 0) {
            new AlertDialog.Builder(this).setIcon(null).setTitle("是否删除选择的图片").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The item is read from the grid's adapter when the user confirms, and its id
                    // and image URL identify the photo in the DELETE request.
                    MerchantAtlasBean merchantAtlasBean = (MerchantAtlasBean) parent.getAdapter().getItem(position);
                    Presenter.lifeDiyPhoto(MerchantAtlasActivity.this, 1, "DELETE", merchantAtlasBean.getId_N(), merchantAtlasBean.getImgurl());
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            }).show();
        }
        // Returning true consumes the long press, so the grid does not also deliver onItemClick
        // for the same touch; a long press on position 0 therefore never opens the picker.
        return true;
    }
}
