/*
 * Collects an ad recommendation and returns it to the calling activity as a result. The inputs are
 * a title capped at 20 characters, an intro capped at 50 characters, an image uploaded through the
 * host GroupFragmentActivity, and an optional linked good picked in RedSearchGoodActivity. The
 * shared data intent gathers the good's extras when the picker returns, and gets the ad's extras
 * when "完成" is tapped. The result is returned only once both texts and the uploaded image URL are
 * present.
 */
package com.yd.bangbendi.fragment.invitation;

import Interface.ITitle;
import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.invitation.RedSearchGoodActivity;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.fragment.GroupItemFragment;
import com.yd.bangbendi.utils.CaptureImageUtil;
import com.yd.bangbendi.utils.DataTools;

import view.FinalToast;

public class AdvertisingRecommentFragment extends GroupItemFragment implements UpLoadFileListener, MyRequestPermission.OnCheckedRequestPermissionListener {

    @Bind(R.id.img_add_advertisement)
    ImageView imgAddAdvertisement;
    @Bind(R.id.edt_advertisement_title)
    EditText edtAdvertisementTitle;
    @Bind(R.id.edt_advertisement_brief_introduction)
    EditText edtAdvertisementBriefIntroduction;
    @Bind(R.id.tv_relevance)
    TextView tvRelevance;
    private MyRequestPermission permission;
    /**
     * The result intent, built up across calls. Each good pick overwrites the good keys, and the
     * done button adds the ad keys before returning it.
     */
    private Intent data = new Intent();
    /**
     * Stays null until upDone stores a URL. Until then, the done button shows an error instead of
     * returning.
     */
    String imgAdvertisementUrl;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_advertisement_recommend,container,false);
    }

    @Override
    protected void initDate(Context context) {
        // The permission helper must be set here before onClick or onRequestPermissionsResult use
        // it.
        permission=MyRequestPermission.getInstance(getActivity());
        //广告标题的监听
        edtAdvertisementTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates overlong input. For example, pasting 25 characters keeps the first 20.
                // The setText call runs this watcher again, but at length 20 the check fails, so
                // it does not repeat. The cursor is then moved to the end.
                if (s.length()>20){
                    edtAdvertisementTitle.setText(s.subSequence(0,20));
                    edtAdvertisementTitle.setSelection(edtAdvertisementTitle.getText().length());
                }
            }
        });

        //广告简介监听
        edtAdvertisementBriefIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same truncation as the title, with a 50-character cap.
                if (s.length()>50){
                    edtAdvertisementBriefIntroduction.setText(s.subSequence(0,50));
                    edtAdvertisementBriefIntroduction.setSelection(edtAdvertisementBriefIntroduction.getText().length());
                }
            }
        });
        ((GroupFragmentActivity)getActivity()).setUpLoadFileListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the permission answer on to the helper that made the request.
        permission.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
    /**
     * Sets this fragment as the helper's listener, then checks the camera and storage permissions.
     * onClick opens the image picker only when this returns true.
     */
    private boolean getCallpermission(MyRequestPermission permission){
        permission.setOnCheckedRequestPermissionListener(this);
        String array[] = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return permission.isCheckPermission(array);
    }

    @Override
    protected void getDate(Context context) {

    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitle title) {
        title.setTitleText("设置广告推荐").setTextColor(ContextCompat.getColor(getContext(),R.color.blacks));
        title.getTitleLayout().setBackgroundResource(R.color.white);
        title.setLeftImage(null, ContextCompat.getDrawable(getContext(),R.drawable.return_green), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        title.setRightText(null, "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: both text fields, then the image URL. The ad extras are
                // added, and the activity finished with RESULT_OK, only when all three are
                // present.
                if (!DataTools.isEmpty(getContext(), edtAdvertisementTitle)
                        &&!DataTools.isEmpty(getContext(), edtAdvertisementBriefIntroduction)){
                    if (TextUtils.isEmpty(imgAdvertisementUrl)){
                        FinalToast.ErrorContext(getContext(),"请上传广告图片");
                    }else {
                        data.putExtra("advertisement_img_url",imgAdvertisementUrl);
                        data.putExtra("advertisement_title",edtAdvertisementTitle.getText().toString());
                        data.putExtra("advertisement_content",edtAdvertisementBriefIntroduction.getText().toString());
                        getActivity().setResult(Activity.RESULT_OK,data);
                        getActivity().finish();
                    }
                }

            }
        }).setTextColor(ContextCompat.getColor(getContext(),R.color.app_title));

    }

    @Override
    public void upProgress(int progress) {

    }

    @Override
    public <T> void upDone(T t) {
        // Stores the uploaded image's URL for the done button, and loads the same URL into the
        // add-image view as a preview.
        UpLoadBean upLoadeBean= (UpLoadBean) t;
        imgAdvertisementUrl=upLoadeBean.getImgUrl();
        Glide.with(this).load(upLoadeBean.getImgUrl()).into(imgAddAdvertisement);
    }

    @Override
    public void error(int errorCode, String errorMsg) {

    }

    @Override
    public void isCheckedOK() {

    }

    @Override
    public void isCheckError() {

    }

    @OnClick({R.id.img_add_advertisement,R.id.ll_good_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_good_url:
                // Request code 0 is the one onActivityResult checks for a returned good.
                startActivityForResult(new Intent(getContext(),RedSearchGoodActivity.class),0);

                break;
            case R.id.img_add_advertisement://点击选择照片
                if (getCallpermission(permission)) {
                    CaptureImageUtil.showImagePickDialog(getActivity());
                }
                 break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier choice in place. When a pick returns, all three good
        // extras are copied; companyId becomes 0 if it is absent. The label is only updated for a
        // non-empty name.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String goodName = data.getStringExtra("goodName");
            this.data.putExtra("companyId", data.getIntExtra("companyId", 0));
            this.data.putExtra("adUrl", data.getStringExtra("adUrl"));
            this.data.putExtra("goodName", goodName);
            if (!TextUtils.isEmpty(goodName)) {
                tvRelevance.setText(goodName);
            }
        }
    }
}
