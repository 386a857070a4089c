/*
 * Lets a merchant add a new product or edit an existing one, depending on the TAG extra, which is
 * "ADD" or "EDIT". onCreate binds the views, reads the product bean and the stored login data,
 * fills the form in edit mode and asks the presenter for the category tree, which comes back
 * through setGoodsAdapter. A two-level category popup fills Class, the image picker and upload
 * callback fill imgs, and the state toggle flips STATE. Submitting calls the presenter, which was
 * built with this activity as its view. The view getters return the form values and raise an error
 * when a required value is empty, and receiveSuccess closes the screen with RESULT_OK.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import Interface.UpLoadFileListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.yd.bangbendi.adapter.GoodsLeftCatAdapter;
import com.yd.bangbendi.adapter.GoodsRightCatAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.MerchantGoodsBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.UpLoadBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.ReviseGoodsPresenter;
import com.yd.bangbendi.mvp.view.IReviseGoodsActView;
import com.yd.bangbendi.utils.CaptureImageUtil;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;

import view.NoSlidingWebView;

/**
 * Acts as the presenter's view, as the upload listener registered with the parent activity, and as
 * the permission helper's result listener.
 */
public class ReviseGoodsActivity extends ParentActivity implements MyRequestPermission.OnCheckedRequestPermissionListener, UpLoadFileListener, IReviseGoodsActView {
    private Activity context;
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
    @Bind(R.id.goods_name)
    EditText goodsName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.goods_money)
    EditText goodsMoney;
    @Bind(R.id.tv_stock)
    TextView tvStock;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.goods_stock)
    EditText goodsStock;
    @Bind(R.id.goods_type)
    EditText goodsType;
    @Bind(R.id.tv_class)
    TextView tvClass;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.goods_class)
    EditText goodsClass;
    @Bind(R.id.ll_class)
    RelativeLayout llClass;
    @Bind(R.id.goods_content)
    EditText goodsContent;
    @Bind(R.id.goods)
    LinearLayout goods;
    @Bind(R.id.wv_content)

    NoSlidingWebView wvContent;
    @Bind(R.id.state)
    ImageView state;
    @Bind(R.id.ll_adimg)
    LinearLayout llAdimg;
    @Bind(R.id.img_view)
    ImageView imgView;
    /**
     * Holds the TAG intent extra; initView compares it with "EDIT" and getProductinfo with "ADD",
     * and getAction returns it to the presenter as-is.
     */
    String Tag;
    private PopupWindow popup;
    private Intent intent;
    CatalogBean RightDate;
    private View v;
    private ListView leftCat, rightCat;
    ArrayList<ShopCatBean> goodsCatBeen = new ArrayList<>();
    GoodsLeftCatAdapter goodsLeftCatAdapter;
    GoodsRightCatAdapter rightCatAdapter;
    /**
     * Children of the currently chosen left category; it is replaced on every left-list click.
     */
    private ArrayList<CatalogBean> rightBean;
    private MerchantGoodsBean dateBean;
    private BusinessLoginBean BLBean;
    private MyRequestPermission permission;
    private boolean isCall;
    private UpLoadBean bean;
    private ReviseGoodsPresenter presenter = new ReviseGoodsPresenter(this);
    /**
     * Empty when adding; in edit mode it holds the product id, as text, of the bean being edited.
     */
    String eventid = "";
    /**
     * Category key in the form leftId-rightId, built by RightCat; for example ids 3 and 12 give
     * "3-12". In edit mode it starts as the bean's cat value.
     */
    String Class = "";

    ShopCatBean GCBean;
    /**
     * Image reference sent on submit; set from the upload result, or in edit mode from the
     * existing image URL.
     */
    private String imgs = "";
    /**
     * Product state flag: 0 shows state_on and 1 shows state_off, both here and in onClick.
     */
    int STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_goods);
        ButterKnife.bind(this);
        context = this;
        intent = getIntent();
        // dateBean is only set for edits; add mode leaves it null, and only the EDIT branches and
        // getProductinfo's non-ADD branch read it.
        dateBean = (MerchantGoodsBean) getIntent().getSerializableExtra("dateBean");
        Tag = getIntent().getStringExtra("TAG");
        // initView must run after ButterKnife.bind, because it writes straight into the bound
        // views.
        initView();
        // Sizes the image view from the screen width before any picture is loaded into it.
        setImageViewHight();
        MySharedData mySharedData = new MySharedData();
        BLBean = new BusinessLoginBean();
        // getAllDate fills the bean from shared storage; getUuid and getSecret later read the
        // credentials from it.
        BLBean = mySharedData.getAllDate(this, BLBean);
        permission = MyRequestPermission.getInstance(this);
        getCallpermission(permission);
    }

    private void getCallpermission(MyRequestPermission permission) {
        permission.setOnCheckedRequestPermissionListener(this);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // isCheckPermission checks camera and storage together; the helper can later update isCall
        // through isCheckedOK and isCheckError.
        isCall = permission.isCheckPermission(permissions);
    }

    private void initView() {
        super.setUpLoadFileListener(this);
        tvTitle.setText("添加产品");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setBackgroundResource(R.drawable.next_btn);
        tvTitleRight.setText("  提 交  ");
        tvTitleRight.setGravity(Gravity.CENTER);
        tvTitleRight.setTextColor(getResources().getColor(R.color.feedback_bg_blue));
        // Starts the category request at once, so goodsLeftCatAdapter stays null until
        // setGoodsAdapter is called with the result.
        presenter.getGoodsCat(this, ConstansYdt.tokenBean, "2", "GOODS");
        // In edit mode the form is prefilled from dateBean; the HTML description is shown
        // read-only in the web view instead of the editable text box.
        if (Tag.equals("EDIT")) {
            tvTitle.setText("编辑产品");
            imgView.setVisibility(View.VISIBLE);
            llAdimg.setVisibility(View.GONE);
            wvContent.setVisibility(View.VISIBLE);
            goodsContent.setVisibility(View.GONE);
            wvContent.loadDataWithBaseURL(null, dateBean.getContent(), "text/html", "utf-8", null);
            goodsName.setText(dateBean.getName());
            goodsMoney.setText(dateBean.getPrice());
            goodsStock.setText(dateBean.getStock() + "");
            goodsType.setText(dateBean.getUnit());
            goodsClass.setText(dateBean.getCatname());
            Class = dateBean.getCat();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            adImg.setLayoutParams(lp);
            ImageLoader.getInstance().displayImage(dateBean.getImgurl(), imgView);
            eventid = dateBean.getProductid() + "";
            int urlPosition = dateBean.getImgurl().indexOf("http://api.goods-host.example/");
            // Removes the fixed host prefix from the existing image URL, so imgs holds the rest;
            // unless a new upload replaces it, getUpload returns this value on submit.
            imgs = dateBean.getImgurl().replace("http://api.goods-host.example/", "");
            // Maps the bean's boolean onto STATE: true becomes 0 with the on image, and false
            // becomes 1 with the off image.
            boolean isstate = dateBean.isState();
            if (isstate) {
                state.setImageResource(R.drawable.state_on);
                STATE = 0;
            } else {
                state.setImageResource(R.drawable.state_off);
                STATE = 1;
            }
        }
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left, R.id.ll_adimg, R.id.img_view, R.id.state, R.id.ll_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                // The presenter reads the form through this activity's getters, so it is the
                // getters that check the fields before submitting.
                presenter.postSuggestion(context);
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_adimg:
                showImagePickDialog();
                break;
            case R.id.img_view:
                showImagePickDialog();
                break;
            case R.id.state:
                // Toggles STATE between 0 and 1 and swaps the image to match; for example 0
                // becomes 1 and shows the off image.
                if (STATE % 2 == 0) {
                    STATE = 1;
                    state.setImageResource(R.drawable.state_off);
                } else {
                    STATE = 0;
                    state.setImageResource(R.drawable.state_on);
                }
                break;
            case R.id.ll_class:
                initPopopWindowCat();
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
        return Tag;
    }

    @Override
    public String getEventid() {
        return eventid;
    }

    /**
     * Returns the trimmed name; when it is empty, showError shows the field's hint and the empty
     * string is still returned to the caller.
     */
    @Override
    public String getProductname() {
        String name = goodsName.getText().toString().trim();
        if (name.isEmpty()) {
            showError(-1, goodsName.getHint().toString());
        }
        return name;
    }

    @Override
    public String getProductprice() {
        String money = goodsMoney.getText().toString().trim();
        if (money.isEmpty()) {
            showError(-1, goodsMoney.getHint().toString());
        }
        return money;
    }

    @Override
    public String getProductstock() {
        String Stock = goodsStock.getText().toString().trim();
        if (Stock.isEmpty()) {
            showError(-1, "请输入库存");
        }
        return Stock;
    }

    @Override
    public String getUnit() {
        String Type = goodsType.getText().toString().trim();
        if (Type.isEmpty()) {
            showError(-1, goodsType.getHint().toString());
        }
        return Type;
    }

    /**
     * Only ADD takes the description from the text box; any other action resends the bean's
     * existing HTML, because in edit mode the text box is hidden.
     */
    @Override
    public String getProductinfo() {

        String content = "";
        if (Tag.equals("ADD")) {
            content = goodsContent.getText().toString().trim();
            if (content.isEmpty()) {
                showError(-1, goodsContent.getHint().toString());
            }
        } else {
            content = dateBean.getContent();
        }
        return content;
    }

    /**
     * Stays empty until a right-hand category is picked, unless edit mode preset it from the bean.
     */
    @Override
    public String getCat() {
        if (Class.isEmpty()) {
            showError(-1, goodsClass.getHint().toString());
        }
        return Class;
    }

    @Override
    public String getUpload() {
        if (imgs.isEmpty()) {
            showError(-1, "请添加产品图片");
        }
        return imgs;
    }

    @Override
    public String getRegion() {
        return ConstansYdt.city;
    }

    @Override
    public int getState() {
        return STATE;
    }

    @Override
    public void receiveSuccess(String msg) {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setGoodsAdapter(ArrayList<ShopCatBean> Date) {
        goodsCatBeen = Date;
        goodsLeftCatAdapter = new GoodsLeftCatAdapter(goodsCatBeen, context);
    }

    /**
     * Inflates a new popup layout on each open, so the list views and adapters are attached again
     * every time.
     */
    private void initPopopWindowCat() {
        v = getLayoutInflater().inflate(R.layout.popupwindow_business_cat, null);
        setPopopuWindow(v);
        initCat();
    }

    private void initCat() {
        leftCat = (ListView) v.findViewById(R.id.left_cat);
        rightCat = (ListView) v.findViewById(R.id.right_cat);
        leftCat.setAdapter(goodsLeftCatAdapter);
        // With no categories loaded yet, the popup shows empty lists and no item listeners are
        // set, so nothing can be chosen.
        if (goodsLeftCatAdapter!=null&&goodsLeftCatAdapter.getCount()>0){
        // Preselects the first left category and shows its children; the right list is left empty
        // when that category has none.
        GCBean = (ShopCatBean) goodsLeftCatAdapter.getItem(0);
        rightBean = GCBean.getCatalog();
        if (rightBean.size() > 0) {
            rightCatAdapter = new GoodsRightCatAdapter(context, rightBean, 0);
            rightCat.setAdapter(rightCatAdapter);
        }
        leftCat.setVerticalScrollBarEnabled(true);
        leftCat.setOnItemClickListener(new LeftCat());
        rightCat.setOnItemClickListener(new RightCat(popup));}
    }

    private class LeftCat implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int catPosition, long l) {
            // Marks the tapped left row as selected, then swaps in a new right adapter holding
            // that category's children.
            goodsLeftCatAdapter.notifyDataSetInvalidated();
            goodsLeftCatAdapter.setSelectedPosition(catPosition);
            GCBean = (ShopCatBean) goodsLeftCatAdapter.getItem(catPosition);
            rightBean = GCBean.getCatalog();
            rightCatAdapter = new GoodsRightCatAdapter(context, rightBean, catPosition);
            rightCatAdapter.notifyDataSetChanged();
            rightCat.setAdapter(rightCatAdapter);
        }
    }

    private class RightCat implements AdapterView.OnItemClickListener {
        PopupWindow pop;

        public RightCat(PopupWindow popup) {
            pop = popup;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Combines the chosen left and right items into both the submitted key and the visible
            // text, then closes the popup.
            RightDate = (CatalogBean) rightCatAdapter.getItem(position);
            rightCatAdapter.setRightselectedPosition(position);
            Class = GCBean.getId_N() + "-" + RightDate.getId_N();
            goodsClass.setText(GCBean.getTitle() + "-" + RightDate.getTitle());
            // Dismissing runs the listener from setPopopuWindow, which restores the window's full
            // opacity.
            popup.dismiss();
        }
    }

    private void setPopopuWindow(View v) {
        // The last argument makes the popup focusable, so it takes touches and key presses while
        // it is open.
        popup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(0x000000);
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 40% while the popup is shown; the dismiss listener below
        // sets it back to 1.0.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.update();
        // Centers the popup over the goods container view.
        popup.showAtLocation((View) findViewById(R.id.goods), Gravity.CENTER, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void showImagePickDialog() {
        String title = "获取图片方式";
        String[] choices = new String[]{"拍照", "从手机中选择"};
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to the helper, which reports it back through isCheckedOK or
        // isCheckError.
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

    /**
     * The parent delivers the upload result here; the cast assumes it is an UpLoadBean. The picked
     * image is shown, its uploaded reference is kept for submit, and the placeholder is hidden.
     */
    @Override
    public <T> void upDone(T t) {
        bean = (UpLoadBean) t;
        imgView.setImageURI(getImgUri());//上传成功后显示出刚刚选择的图片
        imgs = bean.getUpload();
        imgView.setVisibility(View.VISIBLE);
        llAdimg.setVisibility(View.GONE);
    }

    @Override
    public void error(int errorCode, String errorMsg) {
        // Upload failures are only logged, so imgs keeps its previous value.
        LogUtil.d("progress=" + errorMsg, BusinessInsertImg.class);
    }

    private void setImageViewHight() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imgView.getLayoutParams(); //取控件当前的布局参数
        // Sets the image height to three quarters of the screen width; for example, a 1080-pixel
        // width gives a height of 810.
        linearParams.height = width * 3 / 4;// 控件的高设为宽的3/4
        imgView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        System.out.println("width+" + width + "-------" + width * 3 / 4);
    }
}
