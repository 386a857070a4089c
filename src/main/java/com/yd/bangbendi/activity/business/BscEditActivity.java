/*
 * Lets the user create a business card, or edit one passed in the intent extra "data", with text
 * fields, an avatar and a grid of images. The field upType records which upload is running, so
 * upDone can route the result to the avatar or to the grid, and so only one grid upload runs at a
 * time. Save checks four required fields, sends any image deletions, joins the kept upload paths
 * with commas and commits through the presenter. commitSuccess returns RESULT_OK and marks the
 * user as having a card.
 */
package com.yd.bangbendi.activity.business;

import Interface.UpLoadFileListener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.ImageAdapter;
import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.BusinessCardBean1707;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.CreateBusinessCartPresenter;
import com.yd.bangbendi.mvp.view.ICreateBusinessCardView;
import com.yd.bangbendi.utils.CacheUtil;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.util.ArrayList;
import java.util.List;

import view.FinalToast;
import view.MyGridView;

/**
 * 编辑名片
 */

public class BscEditActivity extends ParentActivity implements ICreateBusinessCardView, UpLoadFileListener {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.img_bs_icon)
    ImageView imgBsIcon;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_company)
    EditText edtCompany;
    @Bind(R.id.edt_position)
    EditText edtPosition;
    @Bind(R.id.edt_email)
    EditText edtEmail;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.mlv_img)
    MyGridView mlvImg;
    @Bind(R.id.btn_save)
    Button btnSave;
    private boolean isEdit = false;
    /**
     * Backing list of the image grid; the adapter receives this same list, so changes made in
     * upDone appear after notifyDataSetChanged. In edit mode it is replaced by the card's own
     * list.
     */
    private List<BusinessCardBean1707.PhoneListBean> phoneListBeen = new ArrayList<>();
    private BusinessCardBean1707 bc;
    private CreateBusinessCartPresenter presenter = new CreateBusinessCartPresenter(this);
    /**
     * Upload paths of grid images added on this screen; save joins those not later removed.
     */
    private List<String> imgArg = new ArrayList<>();
    /**
     * Upload state: "imgUrl" routes the next upload to the avatar, "imgAdd" marks a grid upload in
     * progress and blocks another, and "imgArg" means the grid is free again.
     */
    private String upType = "";
    /**
     * Server ids of removed images; images added on this screen carry id 0 and are never listed
     * here.
     */
    List<Integer> deletePhoneId = new ArrayList<>();
    /**
     * Paths of every removed image, old or new, used to filter imgArg at save.
     */
    List<String> deleteImgUrlArg = new ArrayList<>();
    /**
     * Avatar path sent with the card; in edit mode the site host is stripped, and an avatar upload
     * replaces it with the upload's path.
     */
    private String imgUrl;
    private Context context;
    /**
     * Set when addImg must delete images before picking one; deleteImgSuccess opens the picker
     * only while it is set.
     */
    private boolean addLastImg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for the parent's upload callbacks such as upDone.
        setUpLoadFileListener(this);
        setContentView(R.layout.activity_bsc_edit);
        // Views must be bound before init and setData, which both touch them.
        ButterKnife.bind(this);
        context = this;
        init();
        setData();
    }

    private void setData() {
        bc = (BusinessCardBean1707) getIntent().getSerializableExtra("data");
        isEdit = bc != null ? true : false;
        if (isEdit) {
            edtName.setText(bc.getTruename());
            edtPhone.setText(bc.getTelno());
            edtPosition.setText(bc.getZhiwei());
            edtContent.setText(bc.getContent());
            edtCompany.setText(bc.getCname());
            edtEmail.setText(bc.getEmail());
            phoneListBeen = bc.getPhone_list();
            // The stored path drops the site host, while Glide still loads the full address.
            imgUrl = bc.getImgurl().replace("http://www.appsite.example", "");
            Glide.with(this).load(bc.getImgurl()).into(imgBsIcon);
        }
        // Posting defers the work until the grid has been laid out, so getWidth returns its real
        // width rather than 0.
        mlvImg.post(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void run() {
                int gridWidth = mlvImg.getWidth();
                int h = mlvImg.getHorizontalSpacing();
                int num = mlvImg.getNumColumns();
                // The grid width less the gaps between columns, split evenly: 700 px wide, 10 px
                // spacing and 3 columns give (700 - 20) / 3 = 226, with integer division dropping
                // the remainder.
                int itemWidth = (gridWidth - (num - 1) * h) / num;
                imgAdapter = new ImageAdapter(BscEditActivity.this, phoneListBeen, itemWidth, isEdit);
                mlvImg.setAdapter(imgAdapter);
                imgAdapter.changeData();
            }
        });
    }

    private ImageAdapter imgAdapter;

    /**
     * 初始化头
     */
    private void init() {
        setDefaultHeight(640);
        setDefaultWith(640);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        rlTitle.setBackgroundResource(R.color.white);
        tvTitle.setTextColor(getResources().getColor(R.color.text_black));
        tvTitle.setText("编辑名片");
    }

    /**
     * Id 0 marks an image uploaded on this screen, which has no server record, so only its path is
     * kept; repeated calls are not filtered.
     */
    public void deleteImg(int phoneId, String imgUrl) {
        if (phoneId != 0) {
            deletePhoneId.add(phoneId);
        }
        deleteImgUrlArg.add(imgUrl);
    }

    public void addImg() {
        showLoading();
        if (upType.equals("imgAdd")) {
            FinalToast.ErrorContext(context, "正在上传请稍等");
        } else {
            upType = "imgAdd";
            // When removed images plus those still listed make six, for example 2 removed and 4
            // listed, the deletion is sent first and the picker waits for deleteImgSuccess;
            // otherwise the picker opens at once.
            if (deletePhoneId.size() > 0 && deletePhoneId.size() + phoneListBeen.size() == 6) {
                presenter.deleteImg(deletePhoneId);
                addLastImg = true;
            } else {
                CaptureImageUtil.showImagePickDialog((Activity) context, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog listener frees upType and hides the loading view when it is
                        // invoked.
                        upType = "imgArg";
                        hideLoading();
                    }
                });
            }
        }
    }

    @Override
    public void deleteImgSuccess() {
        // Deletions sent from save leave addLastImg false, so they open no picker.
        if (addLastImg) {
            CaptureImageUtil.showImagePickDialog((Activity) context, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    upType = "imgArg";
                    hideLoading();
                }
            });
            addLastImg = false;
        }
    }

    @Override
    public void commitSuccess() {
        setResult(RESULT_OK);
        ConstansYdt.userBean.setIsmingpian(1);
        finish();
    }

    @OnClick({R.id.img_bs_icon, R.id.btn_save, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_bs_icon:
                // Routes the next upDone result to the avatar.
                upType = "imgUrl";
                showLoading();
                CaptureImageUtil.showImagePickDialog(this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        hideLoading();
                    }
                });
                break;
            case R.id.btn_save:
                // The checks short-circuit, so only the first empty field among name, phone,
                // company and position is reported; email and content may be empty.
                if (FinalToast.isEmptyContent(context, edtName) || FinalToast.isEmptyContent(context, edtPhone) || FinalToast.isEmptyContent(context, edtCompany) || FinalToast.isEmptyContent(context, edtPosition))
                    return;
                if (deletePhoneId.size() > 0) {
                    presenter.deleteImg(deletePhoneId);
                }

                StringBuffer sbImg = new StringBuffer("");
                for (String imgUrl : imgArg) {
                    boolean isNoDeleteUrl = true;
                    for (String deleteImgUrl : deleteImgUrlArg) {
                        // A path is dropped when some removed path contains it as a substring;
                        // with imgArg [a, b, c] and b removed, sbImg becomes "a,c," and then
                        // "a,c".
                        if (deleteImgUrl.indexOf(imgUrl) != -1) {
                            isNoDeleteUrl = false;
                            break;
                        }
                    }
                    if (isNoDeleteUrl) {
                        sbImg.append(imgUrl + ",");
                    }
                }
                if (sbImg.length() > 0) {
                    sbImg.deleteCharAt(sbImg.length() - 1);
                }
                // The card takes the user's uid from CacheUtil and the avatar path in imgUrl; the
                // second argument is always empty.
                BusinessCardBean businessCardBean = new BusinessCardBean(edtCompany.getText().toString(), "", edtName.getText().toString(), edtPosition.getText().toString(), edtPhone.getText().toString(), edtEmail.getText().toString(), edtContent.getText().toString(), CacheUtil.getUserBean().getUid(), sbImg.toString(), imgUrl);
                presenter.commit(businessCardBean, CacheUtil.getUserBean().getUid());
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public void upProgress(int countLength) {

    }

    @Override
    public <T> void upDone(T t) {
        hideLoading();
        UpLoadBean upLoadeBean = (UpLoadBean) t;
        // getUpload is what gets stored and sent, while the local imgUrl, which shadows the field,
        // is what gets shown.
        String upImgUrl = upLoadeBean.getUpload();
        String imgUrl = upLoadeBean.getImgUrl();
        switch (upType) {
            case "imgUrl":
                this.imgUrl = upImgUrl;
                ImageLoader.getInstance().displayImage(imgUrl, imgBsIcon);
                break;
            case "imgAdd":
                // Releases the grid lock so addImg may run again.
                upType = "imgArg";
                imgArg.add(upImgUrl);
                BusinessCardBean1707.PhoneListBean p = new BusinessCardBean1707.PhoneListBean();
                p.setUrl(imgUrl);
                p.setPhone_id(0);
                // The last entry is replaced by the new image and a fresh "ADD_IMAGE" entry is
                // appended, so that entry stays at the end; the list must not be empty here.
                phoneListBeen.remove(phoneListBeen.size() - 1);
                phoneListBeen.add(p);
                imgAdapter.notifyDataSetChanged();
                p = new BusinessCardBean1707.PhoneListBean();
                p.setUrl("ADD_IMAGE");
                phoneListBeen.add(p);
                imgAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void error(int type, String str) {
        // Any upload error hides loading and frees a blocked grid upload; type and str are not
        // used.
        hideLoading();
        if (upType.equals("imgAdd")) {
            upType = "imgArg";
        }
    }
}
