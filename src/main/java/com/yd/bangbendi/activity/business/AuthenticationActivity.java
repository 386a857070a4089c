/*
 * Collects a shop owner's certification details and passes them to AuthenticationPresenter through
 * the IAuthenticationView getters. Region and category come back from SelectRegionOrCatFragment
 * inside GroupFragmentActivity, and coordinates come back from MapActivity, all through
 * onActivityResult. upProgress and upDone, registered with ParentActivity, receive image uploads,
 * and upType tells upDone which slot the result fills. Coordinates live in doubleArrayExtra, set
 * by the map result or by an AMap geocode of the typed address. When submission finds none, it
 * starts a geocode, sets submmitClick and returns, and onGeocodeSearched reruns submmitRule once
 * the coordinates are set.
 */
package com.yd.bangbendi.activity.business;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hyphenate.easeui.utils.MyRequestPermission;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.Enum.EShop;
import com.yd.bangbendi.Enum.UpLoadImg;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.map.MapActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.business.SelectRegionOrCatFragment;
import com.yd.bangbendi.mvp.presenter.AuthenticationPresenter;
import com.yd.bangbendi.mvp.view.IAuthenticationView;
import com.yd.bangbendi.utils.AMapUtil;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.util.List;

import utils.CodeUtil;
import utils.LogUtil;
import utils.MySharedData;

import view.FinalToast;
import view.GetProgressDialog;

public class AuthenticationActivity extends ParentActivity implements UpLoadFileListener, MyRequestPermission.OnCheckedRequestPermissionListener, IAuthenticationView, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Keys read from the TO_MAP result Intent: a double array stored as doubleArrayExtra, and the
     * address text.
     */
    public static final String LOCATION_POSITION = "shop_position";
    public static final String LOCATION_ADDRESS = "shop_address";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; TO_LIFE is
     * the industry category request.
     */
    public static final int TO_MAP = 1;
    public static final int TO_REGION = 2;
    public static final int TO_LIFE = 3;

    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_id_card)
    EditText edtIdCard;
    @Bind(R.id.edt_contact_number)
    EditText edtContactNumber;
    @Bind(R.id.tv_apply_for_read)
    TextView tvApplyForRead;
    @Bind(R.id.img_id_card_up)
    ImageView imgIdCardUp;
    @Bind(R.id.btn_ic_card_up)
    Button btnIcCardUp;
    @Bind(R.id.img_id_card_back)
    ImageView imgIdCardBack;
    @Bind(R.id.btn_ic_card_back)
    Button btnIcCardBack;
    @Bind(R.id.img_up_thepicture)
    ImageView imgUpThepicture;
    @Bind(R.id.btn_up_thepicture)
    Button btnUpThepicture;
    @Bind(R.id.tv_settled_agreement)
    TextView tvSettledAgreement;
    @Bind(R.id.btn_certification_submission)
    Button btnCertificationSubmission;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_store_left)
    TextView tvStoreLeft;
    @Bind(R.id.img_to_region)
    ImageView imgToRegion;
    @Bind(R.id.edt_store_address)
    EditText edtStoreAddress;
    @Bind(R.id.img_to_map)
    ImageView imgToMap;
    @Bind(R.id.tv_industry_categories)
    TextView tvIndustryCategories;
    @Bind(R.id.img_industry)
    ImageView imgIndustry;
    @Bind(R.id.edt_shop_name)
    EditText edtShopName;
    @Bind(R.id.tv_region_selection)
    TextView tvRegionSelection;
    /**
     * REGION carries the region text for TO_REGION but the category code for TO_LIFE; REGION_TITLE
     * carries the category label shown on screen.
     */
    public static final String REGION = "region";
    public static final String REGION_TITLE = "region_title";
    private Context context;
    private MyRequestPermission permission;
    private BusinessLoginBean businessLoginBean;
    private ProgressDialog progressDialog;
    /**
     * Set by each upload button just before the picker opens, and read in upDone to pick the slot
     * the uploaded image fills.
     */
    private UpLoadImg upType = UpLoadImg.ID_CARD_UP;
    private String imgShopFace = "";
    private boolean isCall;
    /**
     * Category code from the TO_LIFE result; it stays "" until one is chosen, and submmitRule
     * rejects "".
     */
    private String cat = "";
    /**
     * Two-element coordinate pair, null until the map result or a geocode sets it; getmap joins
     * its values, and submmitRule will not submit while it is null.
     */
    private double[] doubleArrayExtra;
    private GeocodeSearch geocoderSearch;
    /**
     * Result of the last AMapUtil geocode request; onGeocodeSearched compares its first two
     * elements with ConstansYdt.getCityText when a search finds nothing.
     */
    private String[] inputSearch;
    /**
     * Upload values for the ID card front and back, null until each upload finishes; submission
     * checks only the front.
     */
    private String imgIDCardUp;
    private String imgIDCardBack;
    private AuthenticationPresenter presenter=new AuthenticationPresenter(this);;
    /**
     * True while a geocode started by submission is pending, so that onGeocodeSearched knows to
     * rerun submmitRule.
     */
    private boolean submmitClick = false;
    private String oldInputAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it;
        // context must be set before init, which uses it.
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        context = this;
        init();
        // Registers with ParentActivity so that upload progress and results reach upProgress and
        // upDone.
        super.setUpLoadFileListener(this);
    }

    private void init() {
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.shopkeeper_certification));
        businessLoginBean = new BusinessLoginBean();
        // Fills the bean from MySharedData; getuuid and getSecret fall back to it when the Intent
        // lacks those extras.
        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
        scalSize = 1024 * 100;
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
        geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // When the address field loses focus, a changed address starts an AMap geocode, and its
        // later result replaces doubleArrayExtra, so coordinates follow typed edits even without
        // the map screen.
        edtStoreAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String inputAddress = edtStoreAddress.getText().toString();
                    if (!oldInputAddress.equals(inputAddress)) {
                        inputSearch = AMapUtil.getLatlonInput(inputAddress, geocoderSearch);
                    } else {
                        oldInputAddress = inputAddress;
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_region_selection, R.id.img_to_map, R.id.ll_industry_categories, R.id.img_industry, R.id.tv_apply_for_read, R.id.btn_ic_card_up, R.id.btn_ic_card_back, R.id.btn_up_thepicture, R.id.tv_settled_agreement, R.id.btn_certification_submission, R.id.img_title_left, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_region_selection:
                // Region and category both open GroupFragmentActivity showing
                // SelectRegionOrCatFragment; only the type_key in the bundle and the request code
                // differ.
                Intent intent = new Intent(context, GroupFragmentActivity.class);
                intent.putExtra("fg_name", SelectRegionOrCatFragment.class.getName());
                Bundle bundle = new Bundle();
                bundle.putInt("type_key", SelectRegionOrCatFragment.REGION);
                intent.putExtra("budle", bundle);
                startActivityForResult(intent, TO_REGION);
                break;
            case R.id.img_to_map:
                // When initGpsOrNetWork returns false, the user goes to the system location
                // settings instead. Otherwise the map opens only if getCallpermission reports the
                // camera and storage permissions granted.
                if (!AMapUtil.initGpsOrNetWork(context)) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } else {
                    if (getCallpermission(permission)) {
                        toMap();
                    }
                }
                break;
            case R.id.ll_industry_categories:
                Intent intent2 = new Intent(context, GroupFragmentActivity.class);
                intent2.putExtra("fg_name", SelectRegionOrCatFragment.class.getName());
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type_key", SelectRegionOrCatFragment.CAT);
                intent2.putExtra("budle", bundle2);
                startActivityForResult(intent2, TO_LIFE);
                break;
            case R.id.tv_apply_for_read:
                // Opens a fixed help page in MyWebActivity; no result is needed, so a plain
                // startActivity is used.
                Intent intent1 = new Intent(context, MyWebActivity.class);
                intent1.putExtra("webUrl", "http://api.portal.example/H5WAP/app/docshenqing.html");
                intent1.putExtra("webTitle", "申请必读");
                context.startActivity(intent1);
                break;
            case R.id.btn_ic_card_up:
                // Example: tapping the back-side button sets ID_CARD_BACK, so the next upDone
                // stores its value in imgIDCardBack and shows the picture in imgIdCardBack.
                upType = UpLoadImg.ID_CARD_UP;
                CaptureImageUtil.showImagePickDialog(this);
                break;
            case R.id.btn_ic_card_back:
                upType = UpLoadImg.ID_CARD_BACK;
                CaptureImageUtil.showImagePickDialog(this);
                break;
            case R.id.btn_up_thepicture:
                upType = UpLoadImg.ID_CARD_SHOP_FACE;
                CaptureImageUtil.showImagePickDialog(this);
                break;
            case R.id.tv_settled_agreement:
                Intent intent3 = new Intent(context, MyWebActivity.class);
                intent3.putExtra("webUrl", "http://api.portal.example/H5WAP/app/docruzhu.html");
                intent3.putExtra("webTitle", getString(R.string.merchant_settled_agreement));
                context.startActivity(intent3);
                break;
            case R.id.btn_certification_submission:
                submmitRule();
                break;
        }
    }





    /**
     * Sends the typed address as input_address; the chosen point and address return under
     * LOCATION_POSITION and LOCATION_ADDRESS with request code TO_MAP.
     */
    private void toMap() {
        Intent intent2 = new Intent(context, MapActivity.class);
        intent2.putExtra("input_address", edtStoreAddress.getText().toString());
        intent2.putExtra("type_key", MapActivity.TYPE_VALUES);
        startActivityForResult(intent2, TO_MAP);
    }
    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so the user
     * sees one problem at a time; the presenter is called only when every check passes.
     */
    private void submmitRule() {
        if (getcname().isEmpty()) {
            FinalToast.ErrorContext(context,getString(R.string.please_input_shop_name));
            return;
        }
        if (gettruename().isEmpty()) {
            FinalToast.ErrorContext(context,getString(R.string.please_input_name));
            return;
        }
        // The phone number must be exactly 11 characters, so a 10- or 12-character entry is
        // rejected.
        if (gettelno().isEmpty() || gettelno().length()!=11) {
            FinalToast.ErrorContext(context,getString(R.string.please_input_telephone));
            return;
        }
        if (getaddress().isEmpty()) {
            FinalToast.ErrorContext(context,getString(R.string.please_input_shop_address));
            return;
        }
        // Without coordinates no toast appears: a geocode of the address starts, submmitClick is
        // set and the method returns. onGeocodeSearched calls submmitRule again once it has set
        // doubleArrayExtra, and the rerun passes this check.
        if (doubleArrayExtra == null) {
            String inputAddress = edtStoreAddress.getText().toString();

            if (!TextUtils.isEmpty(edtStoreAddress.getText())) {
                submmitClick = true;
                inputSearch = AMapUtil.getLatlonInput(inputAddress, geocoderSearch);
            }
            return;
        }
        if (getcat().isEmpty()) {
            FinalToast.ErrorContext(context,getString(R.string.please_select_cat));
            return;
        }
        if (getregion().isEmpty()) {
            FinalToast.ErrorContext(context,getString(R.string.please_select_region));
            return;
        }
        if (getcard().isEmpty()) {
            FinalToast.ErrorContext(context,getString(R.string.please_input_id_card));
            return;
        }
        // Only the front ID image is required, and TextUtils.isEmpty also covers the null it holds
        // before any upload; the back image and storefront photo are not checked.
        if (TextUtils.isEmpty(getcardimg())) {
            FinalToast.ErrorContext(context,getString(R.string.please_upload_id_card));
            return;
        }
        // The shop_type extra picks the request: none posts through postSuggestion, EShop.ADD goes
        // through addItemShop, and any other value submits nothing.
        EShop shopMode = (EShop) getIntent().getSerializableExtra("shop_type");
        if (shopMode == null) {
            presenter.postSuggestion(context);
        } else {
            if (shopMode == EShop.ADD) {
                presenter.addItemShop(context);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果码为成功时
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_MAP:
                    if (data != null) {
                        doubleArrayExtra = data.getDoubleArrayExtra(LOCATION_POSITION);
                        // A map result without coordinates falls back to a fixed default pair, the
                        // same one onGeocodeSearched uses, so submission is not blocked.
                        if (doubleArrayExtra == null) {
                            doubleArrayExtra = new double[]{39.908610, 116.397505};
                        }
                        String shopAddress = data.getStringExtra(LOCATION_ADDRESS);
                        edtStoreAddress.setText(shopAddress);
                    }
                    break;
                case TO_REGION:
                    if (data != null) {
                        String shopRegion = data.getStringExtra(REGION);
                        tvRegionSelection.setText(shopRegion);
                    }
                    break;
                case TO_LIFE:
                    if (data != null) {
                        String shopName = data.getStringExtra(REGION_TITLE);
                        // For the category request, REGION holds the code kept in cat for
                        // submission, while REGION_TITLE is only the label shown.
                        cat = data.getStringExtra(REGION);
                        tvIndustryCategories.setText(shopName);
                    }
                    break;
            }

        }
    }

    @Override
    public void upProgress(int progress) {
        LogUtil.e("progress=" + progress, AuthenticationActivity.class);
        // The dialog is created on the first progress callback and reused for later uploads;
        // upDone dismisses it.
        if (progressDialog == null) {
            progressDialog = GetProgressDialog.getUpDialog(context);
        }
        progressDialog.setProgress(progress);
    }

    /**
     * The upload's getUpload value is kept for submission, while getImgUrl is what ImageLoader
     * displays; setBackgroundResource(0) removes the view's background behind the loaded picture.
     */
    @Override
    public <T> void upDone(T t) {
        progressDialog.dismiss();
        UpLoadBean upLoadeBean = (UpLoadBean) t;
        String upImgUrl = upLoadeBean.getUpload();

        switch (upType) {
            case ID_CARD_UP:
                imgIDCardUp = upImgUrl;
                ImageLoader.getInstance().displayImage(upLoadeBean.getImgUrl(), imgIdCardUp);
                imgIdCardUp.setBackgroundResource(0);
                break;
            case ID_CARD_BACK:
                imgIDCardBack = upImgUrl;
                ImageLoader.getInstance().displayImage(upLoadeBean.getImgUrl(), imgIdCardBack);
                imgIdCardBack.setBackgroundResource(0);
                break;
            case ID_CARD_SHOP_FACE:
                imgShopFace = upImgUrl;
                ImageLoader.getInstance().displayImage(upLoadeBean.getImgUrl(), imgUpThepicture);
                imgUpThepicture.setBackgroundResource(0);
                break;
            default:
                break;

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void error(int errorCode, String errorMsg) {

    }
    /**
     * The permission callbacks do nothing here; callers act only on the boolean that
     * getCallpermission returns.
     */
    @Override
    public void isCheckError() {

    }

    @Override
    public void isCheckedOK() {

    }

    /**
     * Checks CAMERA and WRITE_EXTERNAL_STORAGE together, stores the outcome in isCall and returns
     * it; the map button goes on only when this returns true.
     */
    private boolean getCallpermission(MyRequestPermission permission) {

        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissionNames = new String[]
                {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        isCall = permission.isCheckPermission(permissionNames);
        return isCall;
    }

    /**
     * A non-empty uuid extra in the Intent wins; otherwise the value stored in businessLoginBean
     * is used, and getSecret follows the same order for the secret.
     */
    @Override
    public String getuuid() {
        String value = getIntent("uuid");
        if (TextUtils.isEmpty(value)) {
            value = businessLoginBean.getUuid();
        }
        return value;
    }

    @Override
    public String getSecret() {
        String value = getIntent("secret");
        if (TextUtils.isEmpty(value)) {
            value = businessLoginBean.getSecret();
        }
        return value;
    }

    @Override
    public String getFrom() {
        Intent intent = getIntent();
        String value = null;
        if (intent != null) {
            value = intent.getStringExtra("from");
        }
        return value;
    }

    @Override
    public String getcname() {
        return edtShopName.getText().toString();
    }

    @Override
    public String gettruename() {
        return edtName.getText().toString();
    }

    @Override
    public String gettelno() {
        return edtContactNumber.getText().toString();
    }

    /**
     * The form has no email field, so this is always empty; getpostno does the same for the postal
     * code.
     */
    @Override
    public String getemail() {
        return "";
    }

    @Override
    public String getaddress() {
        return edtStoreAddress.getText().toString();
    }

    @Override
    public String getpostno() {
        return "";
    }

    @Override
    public String getcat() {
        return cat;
    }

    @Override
    public String getregion() {
        // Formatted as "<ConstansYdt.city>-<selected region>", or "" when no region is selected.
        String region = tvRegionSelection.getText().toString();
        return TextUtils.isEmpty(region) ? "" : ConstansYdt.city + "-" + region;
    }


    /**
     * Joins the pair with a bar, for example {30.5, 114.3} gives "30.5|114.3"; it needs
     * doubleArrayExtra set, and submmitRule reaches the presenter only after it is set.
     */
    @Override
    public String getmap() {
        return doubleArrayExtra[0] + "|" + doubleArrayExtra[1];
    }

    @Override
    public String getcard() {

        // Returns the typed number only when CodeUtil.JudgeIDNumber accepts it, and "" otherwise,
        // so an invalid number gets the same message as an empty field.
        return CodeUtil.JudgeIDNumber(edtIdCard.getText().toString())?edtIdCard.getText().toString():"";
    }

    @Override
    public String getcardimg() {
        return imgIDCardUp;
    }

    @Override
    public String getcompanyimg() {
        // Storefront upload value; it stays "" until uploaded and submmitRule does not require it.
        return imgShopFace;
    }

    @Override
    public String getaction() {
        return "COMPANY";
    }

    /**
     * Sets RESULT_OK on the activity held in StoreCertificationActivity.context and finishes it,
     * then finishes this one, so a successful submission closes both.
     */
    @Override
    public void receiveSuccess() {
        ((Activity) StoreCertificationActivity.context).setResult(RESULT_OK);
        ((Activity) StoreCertificationActivity.context).finish();
        this.finish();
    }

    /**
     * 获取值
     *
     * @param key 获取对应key的值
     */
    public String getIntent(String key) {
        Intent intent = getIntent();
        String value = null;
        if (intent != null) {
            value = intent.getStringExtra(key);
        }
        return value;
    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
    /**
     * Each path that sets doubleArrayExtra resumes a pending submission once. It clears
     * submmitClick before calling submmitRule, so a later geocode started from the focus listener
     * cannot trigger a submission on its own.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
            // Success takes only the first match, converting its LatLonPoint to LatLng and storing
            // latitude then longitude.
            if (geocodeAddressList.size() > 0) {
                GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                LatLng latLng = AMapUtil.convertToLatLng(latLonPoint);
                doubleArrayExtra = new double[]{latLng.latitude, latLng.longitude};
                if (submmitClick) {
                    submmitClick = false;
                    submmitRule();
                }
            } else {
                // When nothing matches, an address whose two parts start with
                // ConstansYdt.getCityText(0) and (1) gets the fixed default pair, and any other
                // address is searched again through getLatlonIndexCity.
                if (inputSearch[0].startsWith(ConstansYdt.getCityText(0)) && inputSearch[1].startsWith(ConstansYdt.getCityText(1))) {
                    doubleArrayExtra = new double[]{39.908610, 116.397505};
                    if (submmitClick) {
                        submmitClick = false;
                        submmitRule();
                    }
                } else {
                    // submmitClick stays set here, so the result of this new search can still
                    // resume the submission.
                    inputSearch = AMapUtil.getLatlonIndexCity(geocoderSearch);
                }
            }
        } else {
            // A failed search code also falls back to the fixed default pair, so submission goes
            // on even when the search fails.
            doubleArrayExtra = new double[]{39.908610, 116.397505};
            if (submmitClick) {
                submmitClick = false;
                submmitRule();
            }
        }
    }
}
